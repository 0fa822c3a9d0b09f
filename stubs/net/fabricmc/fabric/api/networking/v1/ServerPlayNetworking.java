// Stand-in for Fabric API's ServerPlayNetworking; not Fabric's code. The "connection" hands the bytes to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_8710.class_9154<class_8710> id = (class_8710.class_9154<class_8710>) payload.method_56479();
        class_9139<class_2540, class_8710> codec = PayloadTypeRegistry.playS2C().codec(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id.id() + " is not registered");
        }
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ClientPlayNetworking.PlayPayloadHandler<class_8710> receiver = ClientPlayNetworking.receiver(id);
        if (player.client() != null && receiver != null) {
            // Unlike Fabric, the client's receiver runs at once inside send, on the same thread,
            // before send returns.
            receiver.receive(codec.decode(buf), new ClientPlayNetworking.Context(player.client()));
        }
    }
}
