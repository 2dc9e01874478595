// Stand-in for the game's VertexConsumer: where vertices would go; the host draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
