/*
 * Returns the value of RenderSettings.getCpu() each time the task is called, as an untyped
 * Callable result.
 */
package app.proximity;

import java.util.concurrent.Callable;

import net.minecraft.client.glstate.RenderSettings;

public class GameInfoCallable implements Callable
{
    @Override
    public Object call()
    {
        return RenderSettings.getCpu();
    }
}
