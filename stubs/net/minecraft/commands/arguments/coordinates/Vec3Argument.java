// Stand-in for Minecraft's Vec3Argument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3> {
    public static Vec3Argument vec3() { return new Vec3Argument(); }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, Vec3.class); }

    /**
     * Minecraft's vec3() also takes ~ and ^ and adds 0.5 to whole x and z; this one takes plain
     * numbers, kept as typed.
     */
    public Vec3 parse(StringReader reader) {
        double x = Double.parseDouble(reader.readUnquotedString());
        reader.skip();
        double y = Double.parseDouble(reader.readUnquotedString());
        reader.skip();
        return new Vec3(x, y, Double.parseDouble(reader.readUnquotedString()));
    }
}
