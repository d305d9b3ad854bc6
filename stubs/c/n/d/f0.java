// Stand-in for the support library's fragment manager, under the name the app's code uses.
package c.n.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.k.k;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs committed transactions and pops synchronously. A commit or pop made while another one is
 * running (e.g. from a fragment's j0) runs right after it, in order.
 */
public class f0 {

    /** Back stack, oldest first. */
    public ArrayList<a> d_4 = new ArrayList<>();

    /**
     * The states the fragments saved, by tag, when the activity was last rebuilt; a fragment added
     * again under its tag is handed its state once.
     */
    public Bundle restored;

    private final k activity;
    private final m parent;
    private final ArrayList<m> fragments = new ArrayList<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    /** The manager of an activity. */
    public f0(k activity) {
        this.activity = activity;
        this.parent = null;
    }

    /** The manager of the fragments nested in parent. */
    public f0(m parent) {
        this.activity = null;
        this.parent = parent;
    }

    /** The added fragment with this tag (the newest if several), or null. */
    public m I(String tag) {
        if (tag == null) {
            return null;
        }
        for (int index = fragments.size() - 1; index >= 0; index--) {
            m fragment = fragments.get(index);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Pops the newest back-stack entry, removing the fragments it added; nothing when empty. */
    public void W() {
        run(() -> {
            if (d_4.isEmpty()) {
                return;
            }
            a entry = d_4.remove(d_4.size() - 1);
            for (int index = entry.ops.size() - 1; index >= 0; index--) {
                o0.Op op = entry.ops.get(index);
                if (op.op == o0.OP_ADD) {
                    remove(op.fragment);
                }
            }
        });
    }

    /** The fragments currently added, oldest first. */
    public List<m> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** The state of each added fragment, by tag. */
    public Bundle saveState() {
        Bundle states = new Bundle();
        for (m fragment : fragments) {
            Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            states.putBundle(fragment.tag, state);
        }
        return states;
    }

    /** Runs a transaction; returns its back-stack index, or -1. */
    int commit(a transaction) {
        final int[] backStackIndex = {-1};
        run(() -> {
            if (transaction.g) {
                d_4.add(transaction);
                backStackIndex[0] = d_4.size() - 1;
            }
            for (o0.Op op : transaction.ops) {
                if (op.op != o0.OP_ADD) {
                    throw new UnsupportedOperationException("Unsupported fragment operation " + op.op);
                }
                add(op.fragment, findContainer(op.containerId, op.fragment), op.tag);
            }
        });
        return backStackIndex[0];
    }

    /** Adds fragment with its view going into container (used by the pager adapter). */
    void addToContainer(m fragment, ViewGroup container, String tag) {
        run(() -> add(fragment, container, tag));
    }

    /** Removes fragment (used by the pager adapter). */
    void removeFragment(m fragment) {
        run(() -> remove(fragment));
    }

    private k host() {
        return parent != null ? parent.host : activity;
    }

    private void run(Runnable action) {
        pending.add(action);
        if (running) {
            return;
        }
        running = true;
        try {
            Runnable next;
            while ((next = pending.poll()) != null) {
                next.run();
            }
        } finally {
            pending.clear();
            running = false;
        }
    }

    private ViewGroup findContainer(int containerId, m fragment) {
        if (containerId == 0) {
            return null;
        }
        View found;
        if (parent != null) {
            found = parent.mView != null ? parent.mView.findViewById(containerId) : null;
        } else {
            found = activity.findViewById(containerId);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        return (ViewGroup) found;
    }

    private void add(m fragment, ViewGroup container, String tag) {
        if (fragment.added) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        k host = host();
        if (host == null) {
            throw new IllegalStateException("Fragment manager has no host activity");
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.tag = tag;
        fragment.added = true;
        fragments.add(fragment);

        // Attached: run the actions that waited for it
        fragment.n_2 = 0;
        ArrayList<m.g_2> waiting = new ArrayList<>(fragment.i0);
        fragment.i0.clear();
        for (m.g_2 action : waiting) {
            action.a();
        }

        Bundle state = restored != null ? restored.getBundle(tag) : null;
        if (state != null) {
            restored.remove(tag);
        }
        fragment.Q(state);
        fragment.n_2 = 1;

        View view = fragment.T(LayoutInflater.from(host), container, state);
        if (view != null) {
            fragment.mView = view;
            if (container != null) {
                container.addView(view);
            }
            fragment.j0(view, state);
            fragment.onViewCreated(view, state);
        }
        fragment.n_2 = 2;
    }

    private void remove(m fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        f0 children = fragment.childManagerOrNull();
        if (children != null) {
            children.removeAll();
        }
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.mView = null;
        fragment.added = false;
        fragment.host = null;
        fragment.manager = null;
        fragment.n_2 = -1;
    }

    private void removeAll() {
        for (m fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
        d_4.clear();
    }
}
