/*
 * Wraps a Comparable value in Comparison, whose tests compare it against one or two bounds through
 * compareTo. Each factory returns a Predicate that captures its bounds when created, wraps every
 * tested argument and calls the matching test. A null tested value makes compareTo throw
 * NullPointerException.
 */
package util.comparison;

import java.util.function.Predicate;

/**
 * This class provides a set of {@link Predicate} instances that operate on
 * items that implement {@link Comparable}.
 */
public class ComparablePredicates {
    /**
     * The Comparison class provides methods used by predicates that operate on
     * comparable values of the specified type.
     * @param <A> The type of the value being wrapped.
     */
    public static class Comparison <A extends Comparable<A>> {
        public final A value;

        public Comparison(A value) {
            this.value = value;
        }

        /**
         * Inclusive at both ends; when lower is above upper nothing matches.
         */
        public final boolean inRange(A lower, A upper) {
            return isAtLeast(lower) && isAtMost(upper);
        }

        public final boolean inRangeExclusive(A lower, A upper) {
            return isGreaterThan(lower) && isLessThan(upper);
        }
        
        /**
         * Accepts bounds in either order. Example: value 5 with bounds (8, 2): inRange(8, 2) fails
         * since 5 < 8, then inRange(2, 8) succeeds.
         */
        public boolean isBetween(A lower, A upper) {
            return inRange(lower, upper) || inRange(upper, lower);
        }

        /**
         * Exclusive at both ends, so equal bounds never match any value.
         */
        public boolean isBetweenExclusive(A lower, A upper) {
            return inRangeExclusive(lower, upper) || inRangeExclusive(upper, lower);
        }

        public boolean isEqualTo(A other) {
            // Equality by compareTo can differ from equals, for example BigDecimal 1.0 and 1.00
            // compare as 0.
            return value.compareTo(other) == 0;
        }

        public boolean isGreaterThan(A other) {
            return value.compareTo(other) > 0;
        }

        public boolean isAtLeast(A other) {
            return value.compareTo(other) >= 0;
        }

        public boolean isLessThan(A other) {
            return value.compareTo(other) < 0;
        }

        public boolean isAtMost(A other) {
            return value.compareTo(other) <= 0;
        }
    }

    /**
     * Creates a new wrapper per call; the predicates below call it once per tested argument.
     */
    public static <A extends Comparable<A>> Comparison<A> wrap(A value) {
        return new Comparison<>(value);
    }

    public static <A extends Comparable<A>>
    Predicate<A> between(A lower, A upper) {
        // Order-insensitive inclusive range: between(8, 2) accepts 2, 5 and 8.
        return arg -> wrap(arg).isBetween(lower, upper);
    }
    
    public static <A extends Comparable<A>>
    Predicate<A> strictlyBetween(A lower, A upper) {
        // Order-insensitive exclusive range: strictlyBetween(2, 8) rejects 2 and 8.
        return arg -> wrap(arg).isBetweenExclusive(lower, upper);
    }
    
    public static <A extends Comparable<A>>
    Predicate<A> atLeast(A other) {
        return arg -> wrap(arg).isAtLeast(other);
    }

    public static <A extends Comparable<A>>
    Predicate<A> greaterThan(A other) {
        return arg -> wrap(arg).isGreaterThan(other);
    }
    
    public static <A extends Comparable<A>>
    Predicate<A> atMost(A other) {
        return arg -> wrap(arg).isAtMost(other);
    }

    public static <A extends Comparable<A>>
    Predicate<A> lessThan(A other) {
        return arg -> wrap(arg).isLessThan(other);
    }
}
