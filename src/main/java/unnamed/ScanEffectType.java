package unnamed;

/** The scan effects. */
public enum ScanEffectType { CLASSIC, FLOW, SPLIT, WAVY, CRUSH, STAR, BLOOM, BUBBLE, SWEEP, DUO }
