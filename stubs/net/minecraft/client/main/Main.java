// Stand-in for the client's start under Fabric Loader: starts the mod, then runs a tick and a frame per argument in a small night world.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.welrifen.Welrifen;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Main {
    static final Map<String, Integer> KEYS = Map.of("C", GLFW.GLFW_KEY_C, "I", GLFW.GLFW_KEY_I, "F7", GLFW.GLFW_KEY_F7);
    static final class_310 client = class_310.method_1551();
    static final class_4184 camera = new class_4184(new class_243(0.5, 65.62, 0.5)); // eye height above the player

    /**
     * Unlike the real entry, this calls the client entrypoints from fabric.mod.json itself, then
     * builds a night stone floor instead of starting the game.
     */
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (var entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        client.field_1690 = new class_315();
        client.field_1687 = new class_1937();
        client.field_1687.darkness = 11;
        for (int i = 0; i < 25; i++) client.field_1687.blocks.put(new class_2338(i / 5 - 2, 63, i % 5 - 2), class_2680.STONE);
        client.field_1687.blockLight.put(new class_2338(2, 64, 2), 14); // a torch
        client.field_1724 = new class_1297(new class_2338(0, 64, 0));
        for (String arg : args) {
            int marks = run(arg, new class_4604(box -> true)).points.size() / 4;
            System.out.printf("%s: smooth camera %b, overlay %b, %d X marks%n",
                    arg, client.field_1690.field_1914, Welrifen.spawnOverlayEnabled, marks);
        }
    }

    /**
     * Not in Minecraft: presses the keys, fires the tick listeners and then the render listeners,
     * releases the keys and returns the frame's buffer.
     */
    public static class_4588 run(String keys, class_4604 frustum) {
        List<Integer> codes = keys.equals("-") ? List.of() : Stream.of(keys.split("\\+")).map(KEYS::get).toList();
        codes.forEach(class_3675::press);
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        class_4588 buffer = new class_4588();
        var context = new WorldRenderContext(camera, new class_4587(), new class_4597(buffer), frustum);
        WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(listener -> listener.afterEntities(context));
        codes.forEach(class_3675.held::remove);
        return buffer;
    }
}
