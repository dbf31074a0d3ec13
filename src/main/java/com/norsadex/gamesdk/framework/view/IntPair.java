/*
 * Holds two public ints compared by value, with a hash code that agrees with equals.
 */
package com.norsadex.gamesdk.framework.view;

public final class IntPair {
    public int first;
    public int second;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntPair intPair = (IntPair) o;

        if (first != intPair.first) return false;
        return second == intPair.second;
    }

    @Override
    public int hashCode() {
        int result = first;
        // Example: first 1 and second 2 give 31 * 1 + 2 = 33.
        result = 31 * result + second;
        return result;
    }
}
