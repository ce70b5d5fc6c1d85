// Stand-in for the game's stream telemetry event (a named event with named parameters); only the members the first commit calls.
package net.minecraft.client.stream;

import java.util.LinkedHashMap;
import java.util.Map;

public class TelemetryEvent {
    public final String name;
    public final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

    public TelemetryEvent(String name) {
        this.name = name;
    }

    public void addParameter(String key, Object value) {
        this.parameters.put(key, value);
    }
}
