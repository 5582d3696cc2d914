// Stand-in for Minecraft 1.12.2 / Forge: handles one kind of message on the side it arrives on. Not the real game.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
