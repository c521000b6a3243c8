package app.ui;

/** Told when a box of a checkbox group is ticked or cleared, with its position in the group. */
public interface CheckboxGroupListener {
    void onCheckedChanged(int position, boolean isChecked);
}
