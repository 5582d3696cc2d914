// Stand-in for Minecraft 1.16.5 / Forge: RenderState, a named setup/clear pair of render actions. Not the real game.
package net.minecraft.client.renderer;

public abstract class RenderState {
	/** name */
	protected final String field_228509_a_;
	private final Runnable setupTask;
	private final Runnable clearTask;

	public RenderState(String name, Runnable setupTask, Runnable clearTask) {
		this.field_228509_a_ = name;
		this.setupTask = setupTask;
		this.clearTask = clearTask;
	}

	/** setupRenderState */
	public void func_228547_a_() {
		this.setupTask.run();
	}

	/** clearRenderState */
	public void func_228549_b_() {
		this.clearTask.run();
	}

	@Override
	public String toString() {
		return this.field_228509_a_;
	}

	public static class TransparencyState extends RenderState {
		public TransparencyState(String name, Runnable setupTask, Runnable clearTask) {
			super(name, setupTask, clearTask);
		}
	}
}
