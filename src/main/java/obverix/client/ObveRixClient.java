/*
 * Client entry point whose initializer does nothing, so client startup adds no behaviour here.
 */
package obverix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ObveRixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
