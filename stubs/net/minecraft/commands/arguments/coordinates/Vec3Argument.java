// Stand-in for Minecraft's Vec3Argument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3> {
    public static Vec3Argument vec3() { return new Vec3Argument(); }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Vec3.class);
    }

    @Override
    public Vec3 parse(StringReader reader) throws CommandSyntaxException {
        double[] xyz = new double[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && reader.canRead() && reader.peek() == ' ') reader.skip();
            try {
                xyz[i] = Double.parseDouble(reader.readUnquotedString());
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Expected three numbers");
            }
        }
        return new Vec3(xyz[0], xyz[1], xyz[2]);
    }
}
