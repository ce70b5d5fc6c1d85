package net.minecraft.commandblock;

import java.util.List;

import net.minecraft.command.CommandUsageException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.resources.Component;

public class SayCommand extends net.minecraft.command.CommandBase {
   @Override
   public String getName() {
      return "say";
   }

   @Override
   public int getRequiredPermissionLevel() {
      return 1;
   }

   @Override
   public String getUsage(ICommandSender sender) {
      return "commands.say.usage";
   }

   @Override
   public void execute(ICommandSender sender, String[] args) throws PlayerNotFoundException, CommandUsageException {
      if (args.length > 0 && args[0].length() > 0) {
         Component msg = buildChatComponent(sender, args, 0, true);
         net.minecraft.server.MinecraftServer.getServer().getPlayerList().sendMessage(new net.minecraft.resources.ListComponent("chat.type.announcement", sender.getPosition(), msg));
      } else {
         throw new CommandUsageException("commands.say.usage");
      }
   }

   @Override
   public List addTabCompletionOptions(ICommandSender sender, String[] args, net.minecraft.resources.BlockPos pos) {
      return args.length >= 1 ? getMatchingLastWord(args, net.minecraft.server.MinecraftServer.getServer().getOnlinePlayerNames()) : null;
   }
}
