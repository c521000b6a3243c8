package tw;

import kotlin.NoWhenBranchMatchedException;

// Stands for kotlin.NoWhenBranchMatchedException.
public class g extends NoWhenBranchMatchedException {
}
