/*
 * Fabric entry point that only logs a greeting message when the mod initializes, using a logger
 * named by MOD_ID.
 */
package obverix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObveRix implements ModInitializer {
	public static final String MOD_ID = "obverix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
