package lang;

// Stands for kotlin.NoWhenBranchMatchedException.
public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
}
