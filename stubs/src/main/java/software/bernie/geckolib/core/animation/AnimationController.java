// Stand-in for GeckoLib's AnimationController: plays the clip its handler asks for; a clip played once stops at its length, and an unknown clip never starts.
package software.bernie.geckolib.core.animation;

import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final String name;
	private final AnimationStateHandler<T> handler;
	private State state = State.STOPPED;
	private RawAnimation current;
	private RawAnimation.Stage playing;
	private boolean needsReset;
	private double startTick;
	private double now;
	private Map<String, Double> clipLengths = Map.of();
	private String missing;

	/**
	 * transitionTickTime is ignored; GeckoLib blends between clips over it.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	public void forceAnimationReset() {
		needsReset = true;
	}

	public void setAnimation(RawAnimation animation) {
		if (animation.equals(current) && !needsReset)
			return;
		needsReset = false;
		current = animation;
		// Only the first stage plays; GeckoLib plays the later stages in turn.
		RawAnimation.Stage first = animation.getStages().isEmpty() ? null : animation.getStages().get(0);
		if (first == null || !clipLengths.containsKey(first.name())) {
			missing = first == null ? "" : first.name();
			playing = null;
			state = State.STOPPED;
			return;
		}
		missing = null;
		playing = first;
		startTick = now;
		state = State.RUNNING;
	}

	/** One frame: a clip played once that has run its length stops; then the handler decides. The clip lengths come from the animation file. */
	public void process(AnimationState<T> animationState, Map<String, Double> clipLengths, double tick) {
		this.clipLengths = clipLengths;
		this.now = tick;
		if (state == State.RUNNING && !playing.loop() && now - startTick >= clipLengths.get(playing.name()) * 20)
			state = State.STOPPED;
		animationState.setController(this);
		if (handler.handle(animationState) == PlayState.STOP) {
			state = State.STOPPED;
			current = null;
			playing = null;
		}
	}

	/** What the controller plays now, for the render report. */
	public String describe() {
		if (missing != null)
			return "no clip '" + missing + "' in the animation file";
		if (state == State.STOPPED || playing == null)
			return "stopped";
		return playing.name() + (playing.loop() ? " (loop)" : " (once)");
	}
}
