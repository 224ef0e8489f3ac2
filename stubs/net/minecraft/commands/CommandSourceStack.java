// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, int permissionLevel) {
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public boolean m_6761_(int level) { return hasPermission(level); }
    public MinecraftServer getServer() { return server; }
    /**
     * Ignores broadcast and only prints through server.say, while Minecraft also informs operators
     * when broadcast is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { server.say(message.get().getString()); }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { sendSuccess(message, broadcast); }
    public void sendFailure(Component message) { server.say("FAILED: " + message.getString()); }
    public void m_81352_(Component message) { sendFailure(message); }
}
