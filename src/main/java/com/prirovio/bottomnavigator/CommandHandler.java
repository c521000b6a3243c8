/*
 * Turns each CommandRequest from the navigator's stream into calls on an a_2 built over the
 * FragmentNavigator's fragment manager. Branches find fragments by tag string through F, or walk
 * every fragment from K. They queue calls on the a_2 and let the navigator's setPrimary and
 * showFragment act on it. They then pass the optional onComplete wrapper to i, set p to true and
 * call e last. The tag strings that Add and ClearAndAdd pass to g are the same strings the later
 * branches look up.
 */
package com.prirovio.bottomnavigator;

import actions.ActionRunnable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.k0_2;

import bottomnav.CommandRequest;
import app.navigation.FragmentTag;
import bottomnav.NavCommand;

import callbacks.CallbackRunnable;

import consumers.ValueConsumer;

import fragments.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs each NavCommand from the navigator's stream. Every branch builds its own a_2, and a command
 * type not listed here throws NoWhenBranchMatchedException.
 */
public final class CommandHandler<T> implements ValueConsumer {
    /**
     * Supplies fragmentManager and containerId to every branch, plus the setPrimary and
     * showFragment calls that act on each a_2.
     */
    public final FragmentNavigator navigatorHolder;

    public CommandHandler(FragmentNavigator fragmentNavigator) {
        this.navigatorHolder = fragmentNavigator;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a CommandRequest, or the cast throws ClassCastException; onComplete may be
        // null, in which case i receives null.
        CommandRequest request = (CommandRequest) obj;
        FragmentNavigator fragmentNavigator = this.navigatorHolder;
        NavCommand command = request.command;
        Object callback = request.onComplete;
        if (command instanceof NavCommand.Add) {
            NavCommand.Add add = (NavCommand.Add) command;
            Fragment fragment = add.fragment;
            FragmentTag tag = add.tag;
            a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
            FragmentTag.Version version = tag.version;
            // j runs only when the tag carries a version, and before g; Add uses the version's
            // major and minor, while Transition uses patch and build.
            if (version != null) {
                transaction.j(version.major, version.minor, 0, 0);
            }
            // The tag's toString is the key that F later matches, so Show, Transition and the
            // Clear branches find this fragment only through that same string.
            transaction.g(fragmentNavigator.containerId, fragment, tag.toString(), 1);
            fragmentNavigator.setPrimary(transaction, fragment);
            // Add and Transition wrap the callback in CallbackRunnable; the other branches use
            // ActionRunnable, both with 2.
            transaction.i(callback != null ? new CallbackRunnable(callback, 2) : null);
            transaction.p = true;
            transaction.e();
        } else if (command instanceof NavCommand.Show) {
            FragmentTag tag = ((NavCommand.Show) command).tag;
            // The fragment must already be registered under this tag; when F returns null, a
            // NullPointerException is thrown before any a_2 is built.
            Fragment fragment = ((d0_2) fragmentNavigator.fragmentManager).F(tag.toString());
            if (fragment != null) {
                a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
                // showFragment hands back the a_2 it was given, and setPrimary returns it typed as
                // k0_2, so the chained calls keep working on that one object.
                k0_2 prepared = fragmentNavigator.setPrimary(fragmentNavigator.showFragment(transaction, fragment), fragment);
                prepared.i(callback != null ? new ActionRunnable(callback, 2) : null);
                prepared.p = true;
                prepared.e();
            } else {
                throw new NullPointerException();
            }
        } else if (command instanceof NavCommand.Transition) {
            NavCommand.Transition transition = (NavCommand.Transition) command;
            FragmentTag targetTag = transition.target;
            FragmentTag sourceTag = transition.source;
            Fragment targetFragment = ((d0_2) fragmentNavigator.fragmentManager).F(targetTag.toString());
            // The target is resolved before the source, and both must exist; if either is missing,
            // a NullPointerException is thrown with nothing queued.
            if (targetFragment != null) {
                Fragment sourceFragment = ((d0_2) fragmentNavigator.fragmentManager).F(sourceTag.toString());
                if (sourceFragment != null) {
                    a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
                    FragmentTag.Version version = sourceTag.version;
                    if (version != null) {
                        transaction.j(version.patch, version.build, 0, 0);
                    }
                    // o is queued for the source first, then setPrimary and showFragment act on
                    // the target, all in one a_2.
                    transaction.o(sourceFragment);
                    fragmentNavigator.setPrimary(transaction, targetFragment);
                    fragmentNavigator.showFragment(transaction, targetFragment);
                    transaction.i(callback != null ? new CallbackRunnable(callback, 2) : null);
                    transaction.p = true;
                    transaction.e();
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else if (command instanceof NavCommand.ClearAll) {
            Iterable fragments = ((d0_2) fragmentNavigator.fragmentManager).K();
            ArrayList<Fragment> matching = new ArrayList<>();
            // Collects first and queues o in a separate loop; fragments whose tag does not parse
            // into a valid FragmentTag are left alone.
            for (Object item : fragments) {
                Fragment fragment = (Fragment) item;
                FragmentTag.FragmentTagParser companion = FragmentTag.parser;
                if (companion.parse(fragment.getTag()).isValid) {
                    matching.add(fragment);
                }
            }
            a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
            for (Fragment fragment : matching) {
                transaction.o(fragment);
            }
            // Unlike ClearExcept, this branch reaches i and e even when no fragment matched.
            transaction.i(callback != null ? new ActionRunnable(callback, 2) : null);
            transaction.p = true;
            transaction.e();
        } else if (command instanceof NavCommand.ClearAndAdd) {
            NavCommand.ClearAndAdd clearAndAdd = (NavCommand.ClearAndAdd) command;
            List<FragmentTag> tags = clearAndAdd.tags;
            NavCommand.Add add = clearAndAdd.add;
            Fragment fragment = add.fragment;
            FragmentTag tag = add.tag;
            a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
            // Tags with no fragment are skipped silently here, unlike Show, where a missing
            // fragment throws.
            for (FragmentTag removedTag : tags) {
                Fragment existing = ((d0_2) fragmentNavigator.fragmentManager).F(removedTag.toString());
                if (existing != null) {
                    transaction.o(existing);
                }
            }
            // g runs after every o for the listed tags, so the removals and the new fragment go
            // into the same a_2.
            transaction.g(fragmentNavigator.containerId, fragment, tag.toString(), 1);
            k0_2 prepared = fragmentNavigator.setPrimary(transaction, fragment);
            prepared.i(callback != null ? new ActionRunnable(callback, 2) : null);
            prepared.p = true;
            prepared.e();
        } else if (command instanceof NavCommand.ClearAndShow) {
            NavCommand.ClearAndShow clearAndShow = (NavCommand.ClearAndShow) command;
            List<FragmentTag> tags = clearAndShow.tags;
            FragmentTag shownTag = clearAndShow.show.tag;
            a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
            for (FragmentTag removedTag : tags) {
                Fragment existing = ((d0_2) fragmentNavigator.fragmentManager).F(removedTag.toString());
                if (existing != null) {
                    transaction.o(existing);
                }
            }
            // The shown fragment is looked up after the o calls are queued; if it is missing, the
            // NullPointerException leaves that a_2 without e.
            Fragment fragment = ((d0_2) fragmentNavigator.fragmentManager).F(shownTag.toString());
            if (fragment != null) {
                k0_2 prepared = fragmentNavigator.setPrimary(fragmentNavigator.showFragment(transaction, fragment), fragment);
                prepared.i(callback != null ? new ActionRunnable(callback, 2) : null);
                prepared.p = true;
                prepared.e();
            } else {
                throw new NullPointerException();
            }
        } else if (command instanceof NavCommand.ClearExcept) {
            List<FragmentTag> kept = ((NavCommand.ClearExcept) command).kept;
            Iterable fragments = ((d0_2) fragmentNavigator.fragmentManager).K();
            ArrayList<Fragment> matching = new ArrayList<>();
            for (Object item : fragments) {
                Fragment fragment = (Fragment) item;
                FragmentTag.FragmentTagParser companion = FragmentTag.parser;
                FragmentTag tag = companion.parse(fragment.getTag());
                // kept.contains relies on FragmentTag equality with the parsed tag: with fragments
                // tagged A and B and kept holding A, only B gets o.
                if (tag.isValid && !kept.contains(tag)) {
                    matching.add(fragment);
                }
            }
            // With nothing matched, no a_2 is built and the callback never reaches i, so
            // onComplete is not handed anywhere.
            if (!matching.isEmpty()) {
                a_2 transaction = new a_2((d0_2) fragmentNavigator.fragmentManager);
                for (Fragment fragment : matching) {
                    transaction.o(fragment);
                }
                transaction.i(callback != null ? new ActionRunnable(callback, 2) : null);
                transaction.p = true;
                transaction.e();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
