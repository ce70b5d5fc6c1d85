/*
 * Holds a named table from uniform names to variable names, plus a separate set of names. applyTo
 * pushes mapped values onto shader options by matching each option's name. merge copies another
 * remapper's mappings in, with the other's entries winning on duplicate keys, and leaves this name
 * set as it was.
 */
package wellevia.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NameRemapper {
    private String name = null;
    private Map mappings = new HashMap();
    private Set names = new HashSet();

    public NameRemapper(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void addMapping(String uniform, String variable) {
        this.mappings.put(uniform, variable);
    }

    public void merge(NameRemapper other) {
        if (other != null) {
            this.mappings.putAll(other.mappings);
        }
    }

    public void applyTo(ShaderOption2[] options) {
        for (int i = 0; i < options.length; ++i) {
            ShaderOption2 option = options[i];
            String uniform = option.getName();
            // Options whose name has no mapping are left unchanged.
            String variable = (String)this.mappings.get(uniform);
            if (variable != null) {
                option.setValidValue(variable);
            }
        }
    }

    public String[] getKeys() {
        Set keySet = this.mappings.keySet();
        return (String[])keySet.toArray(new String[keySet.size()]);
    }

    public String getMapping(String uniform) {
        return (String)this.mappings.get(uniform);
    }

    public void addName(String name) {
        this.names.add(name);
    }

    public Collection getNames() {
        // Returns a fresh set, so changes by callers do not reach the stored names.
        return new HashSet(this.names);
    }

    public void addNames(Collection names) {
        this.names.addAll(names);
    }

    public boolean containsName(String name) {
        return this.names.contains(name);
    }
}
