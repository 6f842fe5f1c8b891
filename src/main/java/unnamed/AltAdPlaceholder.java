package unnamed;

/**
 * The placeholder card used with the alternate promo dialog; it is the same quiz card.
 */
public class AltAdPlaceholder extends AdPlaceholder {
}
