package com.valranix.appconnect.sdk;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

final class RandomIdGenerator {
    private final String alphabet;
    private final int alphabetLength;
    private final AtomicLong seedState = new AtomicLong(new SecureRandom().nextLong() & ((1L << 48) - 1));

    public RandomIdGenerator(String alphanumericSeed) {
        this.alphabet = alphanumericSeed.replaceAll("[^a-zA-Z0-9]", "");
        this.alphabetLength = alphabet.length();
    }

    public final String nextId() {
        int counter = alphabet.length();
        StringBuilder nanoId = new StringBuilder();
        while (nanoId.length() < counter) {
            String alphabet = this.alphabet;
            int index;
            AtomicLong seed = seedState;
            long currentLong, newLong;

            // Linear congruential step producing the next pseudo-random int:
            // 1. reads the seed's value
            // 2. computes the next seed and stores it for the next call
            // 3. takes the upper bits as the int
            // for atomicity we use compareAndSet(...) and continuously retry
            // if somehow the seedState is changed by another thread.
            do {
                currentLong = seed.get();
                newLong = (currentLong * 25214903917L + 11) & ((1L << 48) - 1);
            } while (!seed.compareAndSet(currentLong, newLong));
            int randomInt = (int) (newLong >>> (48 - 31));

            int from = alphabetLength;

            int until = from;
            int bound = until - 0;
            int limit = bound;
            if ((bound & -bound) == bound) {
                index = (int) ((long) limit * (long) randomInt >> 31);
            } else {
                int value;
                // Rejects values from the incomplete last range and draws a new int
                while (true) {
                    index = randomInt % limit;
                    value = randomInt - index;
                    if (value + (limit - 1) >= 0) {
                        break;
                    }
                    do {
                        currentLong = seed.get();
                        newLong = (currentLong * 25214903917L + 11) & ((1L << 48) - 1);
                    } while (!seed.compareAndSet(currentLong, newLong));
                    randomInt = (int) (newLong >>> (48 - 31));
                }
            }

            nanoId.append(alphabet.charAt(index));
        }
        return nanoId.toString();
    }
}
