// Stand-in for Minecraft's World: the host sets its blocks, light levels and darkness.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, Integer> blockLight = new HashMap<>();
    public final Map<class_2338, Integer> skyLight = new HashMap<>();
    public int darkness;

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        return type == class_1944.field_9282 ? blockLight.getOrDefault(pos, 0) : skyLight.getOrDefault(pos, 15);
    }

    public int method_8594() {
        return darkness;
    }

    /**
     * Samples 1002 points and stops at any non-air block, ignoring shape and fluid; a miss carries
     * a null position, unlike Minecraft.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start(), b = context.end();
        for (int i = 0; i <= 1001; i++) {
            double s = i / 1000.0;
            class_2338 pos = new class_2338((int) Math.floor(a.field_1352 + s * (b.field_1352 - a.field_1352)),
                    (int) Math.floor(a.field_1351 + s * (b.field_1351 - a.field_1351)),
                    (int) Math.floor(a.field_1350 + s * (b.field_1350 - a.field_1350)));
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, null);
    }
}
