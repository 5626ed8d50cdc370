package dev.welvotra.creeperinsurance.config;

import dev.welvotra.creeperinsurance.blast.BlastDecision;

/** The decision for an ordinary and for a charged creeper's blast. */
public record InsuranceConfig(BlastDecision creeper, BlastDecision chargedCreeper) {
}
