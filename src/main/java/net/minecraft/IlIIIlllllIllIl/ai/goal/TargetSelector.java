package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.passive.VehicleEntity;

public interface TargetSelector extends VehicleEntity {
   /**
    * Both predicates cast their argument to Entity, so any non-entity input throws.
    */
   Predicate MATCH_ALL = new AllSelectorPredicate();
   Predicate MATCH_ACTIVE = new ActiveSelectorPredicate();
}
