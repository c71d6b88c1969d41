package unnamed;

/** The glitch filters. */
public enum GlitchEffectType { KALEIDO, BUZZ, TAPE, NEON, TUBE, GRID, EDGE, SMASH, TEAR, DRIP, SHAKE, FLASH, FLICKER, LOOP, GHOST, SHIFT }
