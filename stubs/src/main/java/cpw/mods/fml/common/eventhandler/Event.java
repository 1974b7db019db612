/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
