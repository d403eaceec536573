// Stand-in for Forge's FMLEnvironment.
package net.minecraftforge.fml.loading;
import net.minecraftforge.api.distmarker.Dist;
public class FMLEnvironment {
    public static boolean production;
    /**
     * Defaults to client here; Forge sets it from the actual launch.
     */
    public static Dist dist = Dist.CLIENT;
}
