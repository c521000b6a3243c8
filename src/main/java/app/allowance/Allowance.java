/*
 * Models an allowance as one of four immutable variants of a common abstract base: a count-based
 * one holding three ints, a stateless one with a shared instance, an accumulation-based one
 * holding three doubles, and a step-based one holding a single int. The fields are public and
 * final, so state is fixed at construction and read directly. Each variant that carries data
 * defines value equality over all of its fields, a hash code consistent with that equality, and a
 * toString that names the variant and its fields.
 */
package app.allowance;

public abstract class Allowance {

    public static final class Counted extends Allowance {
        public final int participationCount;
        public final int remainingParticipationCount;
        public final int totalCount;

        /**
         * Stores the three counts as given. No range or ordering between them is checked, so
         * negative values or a remaining count above the total are accepted.
         */
        public Counted(int participationCount, int remainingParticipationCount, int totalCount) {
            this.participationCount = participationCount;
            this.remainingParticipationCount = remainingParticipationCount;
            this.totalCount = totalCount;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Counted(participationCount=");
            sb.append(this.participationCount);
            sb.append(", remainingParticipationCount=");
            sb.append(this.remainingParticipationCount);
            sb.append(", totalCount=");
            sb.append(this.totalCount);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false before the cast below
            // runs.
            if (!(obj instanceof Counted)) {
                return false;
            }
            Counted counted = (Counted) obj;
            if (this.participationCount != counted.participationCount) {
                return false;
            }
            if (this.remainingParticipationCount != counted.remainingParticipationCount) {
                return false;
            }
            return this.totalCount == counted.totalCount;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in declaration order with multiplier 31, and int overflow simply
            // wraps. For (1, 2, 3): (1*31 + 2)*31 + 3 = 1026.
            return (((this.participationCount * 31) + this.remainingParticipationCount) * 31) + this.totalCount;
        }
    }

    /** Stateless variant, available through its single shared instance. */
    public static final class None extends Allowance {
        /**
         * None overrides neither equals nor hashCode, so None objects compare by identity.
         * Comparisons give value-like results when this shared instance is used everywhere.
         */
        public static final None INSTANCE = new None();
    }

    public static final class Regular extends Allowance {
        public final double accumulation;
        public final double remainingAccumulation;
        public final double totalAccumulation;

        /**
         * Values are stored unchecked, so NaN and infinities are accepted.
         */
        public Regular(double accumulation, double remainingAccumulation, double totalAccumulation) {
            this.accumulation = accumulation;
            this.remainingAccumulation = remainingAccumulation;
            this.totalAccumulation = totalAccumulation;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Regular(accumulation=");
            sb.append(this.accumulation);
            sb.append(", remainingAccumulation=");
            sb.append(this.remainingAccumulation);
            sb.append(", totalAccumulation=");
            sb.append(this.totalAccumulation);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Regular)) {
                return false;
            }
            Regular regular = (Regular) obj;
            // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
            // -0.0, which matches the bit-based hash code below. With ==, a NaN field would make
            // an object unequal to itself.
            if (Double.compare(this.accumulation, regular.accumulation) != 0) {
                return false;
            }
            if (Double.compare(this.remainingAccumulation, regular.remainingAccumulation) != 0) {
                return false;
            }
            return Double.compare(this.totalAccumulation, regular.totalAccumulation) == 0;
        }

        @Override
        public final int hashCode() {
            // Each double's bit pattern is folded by XOR-ing its high 32 bits into its low 32 bits
            // and casting to int. Because >>> binds tighter than ^ and XOR order does not matter,
            // the three folds are identical. The three results are then combined with 31, as in
            // Counted.
            long accumulationBits = Double.doubleToLongBits(this.accumulation);
            long remainingBits = Double.doubleToLongBits(this.remainingAccumulation);
            long totalBits = Double.doubleToLongBits(this.totalAccumulation);
            return ((int) (accumulationBits ^ accumulationBits >>> 32) * 31
                    + (int) (remainingBits ^ remainingBits >>> 32)) * 31
                    + (int) (totalBits >>> 32 ^ totalBits);
        }
    }

    public static final class Stepped extends Allowance {
        public final int benefitStep;

        public Stepped(int benefitStep) {
            this.benefitStep = benefitStep;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Stepped(benefitStep=");
            sb.append(this.benefitStep);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Stepped)) {
                return false;
            }
            Stepped stepped = (Stepped) obj;
            return this.benefitStep == stepped.benefitStep;
        }

        @Override
        public final int hashCode() {
            // The step value itself is the hash code, which is consistent with equals comparing
            // only that field.
            return this.benefitStep;
        }
    }
}
