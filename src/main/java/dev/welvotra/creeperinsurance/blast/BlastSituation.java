package dev.welvotra.creeperinsurance.blast;

/** What the rules know of a blast. */
public record BlastSituation(boolean creeper, boolean charged, boolean breakingBlocks, boolean decayingDrops) {
}
