// Stand-in for the game's built-in commands the console uses: summon, setblock, fill, give, tp, time, effect, damage, weather, data, kill, save-all.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HostCommands {
	private static final String[] NAMES = {"summon", "setblock", "fill", "give", "tp", "time", "effect", "damage", "weather", "data", "kill"};

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		for (String name : NAMES)
			dispatcher.register(Commands.m_82127_(name).requires(s -> s.m_6761_(2)).then(Commands.m_82129_("args", StringArgumentType.greedyString()).executes(context -> {
				run(context.getSource(), name, StringArgumentType.getString(context, "args").trim().split("\\s+"));
				return 1;
			})));
		dispatcher.register(Commands.m_82127_("save-all").requires(s -> s.m_6761_(4)).executes(context -> {
			context.getSource().getServer().save();
			context.getSource().sendSuccess(() -> Component.m_237113_("Saved the game"), true);
			return 1;
		}));
	}

	private static void run(CommandSourceStack source, String name, String[] a) {
		try {
			String reply = switch (name) {
				case "summon" -> summon(source, a);
				case "setblock" -> {
					BlockPos pos = pos(source, a, 0);
					source.m_81372_().setBlock(pos, block(a[3]).defaultBlockState());
					yield "Changed the block at " + pos;
				}
				case "fill" -> {
					BlockPos from = pos(source, a, 0), to = pos(source, a, 3);
					Block block = block(a[6]);
					int count = 0;
					// No volume cap here, while the game refuses fills of more than 32768 blocks.
					for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
						for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++)
							for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++, count++)
								source.m_81372_().setBlock(new BlockPos(x, y, z), block.defaultBlockState());
					yield "Successfully filled " + count + " block(s)";
				}
				case "give" -> {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
					if (item == null)
						throw new IllegalArgumentException("Unknown item '" + a[1] + "'");
					int count = a.length > 2 ? Integer.parseInt(a[2]) : 1;
					for (Entity entity : select(source, a[0]))
						if (entity instanceof LivingEntity living)
							living.setMainHandItem(new ItemStack(item, count));
					yield "Gave " + count + " [" + a[1] + "]";
				}
				case "tp" -> {
					Vec3 pos = vec(source, a, 1);
					for (Entity entity : select(source, a[0]))
						entity.m_20219_(pos);
					yield "Teleported to " + pos.f_82479_ + ", " + pos.f_82480_ + ", " + pos.f_82481_;
				}
				case "time" -> {
					if (!a[0].equals("set"))
						throw new IllegalArgumentException("Incorrect argument for command");
					// Only numeric times are read; the game's time set also accepts day, noon,
					// night and midnight, and the command has add and query forms.
					source.m_81372_().getData().dayTime = Long.parseLong(a[1]);
					yield "Set the time to " + a[1];
				}
				case "effect" -> {
					if (!a[0].equals("give"))
						throw new IllegalArgumentException("Incorrect argument for command");
					MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[2]));
					if (effect == null)
						throw new IllegalArgumentException("Unknown effect '" + a[2] + "'");
					int seconds = a.length > 3 ? Integer.parseInt(a[3]) : 30;
					int amplifier = a.length > 4 ? Integer.parseInt(a[4]) : 0;
					for (Entity entity : select(source, a[1]))
						if (entity instanceof LivingEntity living)
							living.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier));
					yield "Applied effect " + a[2];
				}
				case "damage" -> {
					ResourceKey<net.minecraft.world.damagesource.DamageType> type = a.length > 2 ? ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(a[2])) : DamageTypes.GENERIC;
					int hurt = 0;
					for (Entity entity : select(source, a[0]))
						if (entity.m_6469_(source.m_81372_().damageSources().source(type, null), Float.parseFloat(a[1])))
							hurt++;
					yield "Applied " + a[1] + " damage to " + hurt + " entities";
				}
				case "weather" -> {
					ServerLevel level = source.m_81372_();
					level.getData().raining = !a[0].equals("clear");
					level.getData().thundering = a[0].equals("thunder");
					level.getData().weatherTime = (a.length > 1 ? Integer.parseInt(a[1]) : 300) * 20;
					yield "Set the weather to " + a[0];
				}
				case "data" -> {
					if (!a[0].equals("get") || !a[1].equals("entity"))
						throw new IllegalArgumentException("Incorrect argument for command");
					StringBuilder text = new StringBuilder();
					for (Entity entity : select(source, a[2]))
						text.append(text.length() > 0 ? "\n" : "").append(entity.m_5446_().getString()).append(" has the following entity data: ").append(entity.saveWithId());
					if (text.length() == 0)
						throw new IllegalArgumentException("No entity was found");
					yield text.toString();
				}
				case "kill" -> {
					int killed = 0;
					for (Entity entity : select(source, a[0])) {
						if (entity instanceof LivingEntity living)
							living.m_6469_(source.m_81372_().damageSources().source(DamageTypes.GENERIC, null), Float.MAX_VALUE);
						else
							entity.m_146870_();
						killed++;
					}
					yield "Killed " + killed + " entities";
				}
				default -> throw new IllegalArgumentException("Unknown command");
			};
			source.sendSuccess(() -> Component.m_237113_(reply), true);
		} catch (RuntimeException e) {
			source.sendFailure(Component.m_237113_(e instanceof IllegalArgumentException ? e.getMessage() : "Bad arguments: " + e));
		}
	}

	private static String summon(CommandSourceStack source, String[] a) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[0]));
		Entity entity = type == null ? null : type.m_20615_(source.m_81372_());
		if (entity == null)
			throw new IllegalArgumentException("Unable to summon entity '" + a[0] + "'");
		entity.m_20219_(a.length >= 4 ? vec(source, a, 1) : source.getPosition());
		// NBT may follow the type directly when no position is given, which the game's summon does
		// not accept; with a position, NBT starts at the fifth token.
		if (a.length == 2 || a.length > 4) {
			String snbt = String.join(" ", java.util.Arrays.copyOfRange(a, a.length == 2 ? 1 : 4, a.length));
			entity.load(TagParser.parseTag(snbt));
		}
		source.m_81372_().m_7967_(entity);
		return "Summoned new " + entity.m_5446_().getString();
	}

	/** @s and @p: the player; @e, or @e[type=id]: every entity, or those of the type. */
	public static List<Entity> select(CommandSourceStack source, String selector) {
		List<Entity> found = new ArrayList<>();
		// Both give the server's one player, whatever the command source; in the game @s is the
		// source entity and @p the nearest player.
		if (selector.equals("@s") || selector.equals("@p")) {
			found.add(source.getServer().getPlayer());
			return found;
		}
		if (!selector.startsWith("@e"))
			throw new IllegalArgumentException("Unknown selector '" + selector + "'");
		String type = selector.startsWith("@e[type=") ? selector.substring("@e[type=".length(), selector.length() - 1) : null;
		for (Entity entity : source.m_81372_().entities())
			if (!entity.isRemoved() && (type == null || entity.getTypeId().equals(new ResourceLocation(type))))
				found.add(entity);
		return found;
	}

	private static Block block(String id) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null)
			throw new IllegalArgumentException("Unknown block type '" + id + "'");
		return block;
	}

	private static Vec3 vec(CommandSourceStack source, String[] a, int from) {
		Vec3 origin = source.getPosition();
		return new Vec3(coordinate(a[from], origin.f_82479_), coordinate(a[from + 1], origin.f_82480_), coordinate(a[from + 2], origin.f_82481_));
	}

	private static BlockPos pos(CommandSourceStack source, String[] a, int from) {
		Vec3 v = vec(source, a, from);
		return BlockPos.m_274561_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	private static double coordinate(String text, double origin) {
		if (text.startsWith("~"))
			return origin + (text.length() > 1 ? Double.parseDouble(text.substring(1)) : 0);
		return Double.parseDouble(text);
	}
}
