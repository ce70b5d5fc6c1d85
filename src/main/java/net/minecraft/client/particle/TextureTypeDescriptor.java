package net.minecraft.client.particle;

import java.util.concurrent.Callable;

/**
 * Turns a texture type number into a readable name for a report.
 */
class TextureTypeDescriptor implements Callable
    {
        final ParticleReport particleReport;
        private final int type;
        private static final String __OBFID = "CL_00000917";

        TextureTypeDescriptor(final ParticleReport particleReport, final int i) {
            this.particleReport = particleReport;
            this.type = i;
        }

        public String describe() {
            // Only 0, 1 and 3 have names; any other value, including 2 or a negative, gives
            // "Unknown - " followed by the number.
            return (this.type == 0) ? "MISC_TEXTURE" : ((this.type == 1) ? "TERRAIN_TEXTURE" : ((this.type == 3) ? "ENTITY_PARTICLE_TEXTURE" : ("Unknown - " + this.type)));
        }

        @Override
        public Object call() {
            return this.describe();
        }
    }
