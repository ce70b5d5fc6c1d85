package net.minecraft.resources;

import net.minecraft.command.CommandUtils;
import net.minecraft.command.EntityNotFoundException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;

import java.util.Iterator;
import java.util.List;

public class ComponentResolver {
    /**
     * Returns a resolved copy of the component and its siblings; types not listed are returned as
     * they are, keeping their own style and unresolved siblings.
     */
    public static Component resolve(ICommandSender sender, Component component, Entity entity) throws EntityNotFoundException {
        Object result = null;
        if (component instanceof ScoreComponent) {
            ScoreComponent scoreComponent = (ScoreComponent)component;
            String name = scoreComponent.getName();
            if (CommandUtils.isSelector(name)) {
                List entities = CommandUtils.getEntities(sender, name, Entity.class);
                // A selector must match exactly one entity; none or several throw.
                if (entities.size() != 1) {
                    throw new EntityNotFoundException();
                }

                name = ((Entity)entities.get(0)).getName();
            }

            // "*" stands for the given entity, if there is one
            result = entity != null && name.equals("*") ? new ScoreComponent(entity.getName(), scoreComponent.getObjective()) : new ScoreComponent(name, scoreComponent.getObjective());
            ((ScoreComponent)result).setValue(scoreComponent.getUnformattedText());
        } else if (component instanceof KeybindComponent) {
            result = CommandUtils.getKeybindComponent(sender, ((KeybindComponent)component).getKeybind());
            // An unresolved keybind becomes empty text, so the result is never null here.
            if (result == null) {
                result = new TextComponent("");
            }
        } else if (component instanceof TextComponent) {
            result = new TextComponent(((TextComponent)component).getText());
        } else {
            if (!(component instanceof ListComponent)) {
                return component;
            }

            Object[] args = ((ListComponent)component).getArgs();

            // Nested component arguments are resolved recursively and stored back into args before
            // it goes to the new ListComponent.
            for(int i = 0; i < args.length; ++i) {
                Object arg = args[i];
                if (arg instanceof Component) {
                    args[i] = resolve(sender, (Component)arg, entity);
                }
            }

            result = new ListComponent(((ListComponent)component).getFormat(), args);
        }

        Style style = component.getStyle();
        // The style is copied so the result never holds the same Style object as the input.
        if (style != null) {
            ((Component)result).setStyle(style.copy());
        }

        Iterator iterator = component.getSiblings().iterator();

        while(iterator.hasNext()) {
            // Siblings resolve with the same sender and entity, so "*" means the same entity
            // throughout.
            Component sibling = (Component)iterator.next();
            ((Component)result).append(resolve(sender, sibling, entity));
        }

        return (Component)result;
    }
}
