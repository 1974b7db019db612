/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. The client is 1.7.10. */
package cpw.mods.fml.common;

public class ModContainer {
	private final Mod mod;

	public ModContainer(Mod mod) {
		this.mod = mod;
	}

	public String getModId() {
		return mod.modid();
	}

	public String getName() {
		return mod.name();
	}

	public String getVersion() {
		return mod.version();
	}

	public String getDisplayVersion() {
		return mod.version();
	}

	public VersionRange acceptableMinecraftVersionRange() {
		return new VersionRange();
	}

	public static class VersionRange {
		public String getLowerBoundString() {
			// Fixed here; FML builds the range from the mod's accepted Minecraft versions.
			return "1.7.10";
		}

		public String getRecommendedVersion() {
			return "1.7.10";
		}
	}
}
