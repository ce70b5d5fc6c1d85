package net.minecraft.client.particle;

import java.util.concurrent.Callable;

/**
 * Supplies a particle's description as a Callable, so the string is only built when call() runs.
 */
class ParticleDescriptionCallable implements Callable
    {
        final ParticleReport particleReport;
        private final Particle particle;
        private static final String __OBFID = "CL_00000918";

        ParticleDescriptionCallable(final ParticleReport particleReport, final Particle particle) {
            this.particleReport = particleReport;
            this.particle = particle;
        }

        public String describe() {
            return this.particle.toString();
        }

        @Override
        public Object call() {
            // Yields the particle's own toString(), so the report shows whatever that method
            // prints.
            return this.describe();
        }
    }
