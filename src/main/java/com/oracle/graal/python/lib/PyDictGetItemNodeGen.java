/*
 * Looks up a key in a PDict for PyDictGetItem by choosing among three paths, each marked by a bit
 * in an int state: a string-key path, a frame-aware cached path and a plain path. The cached node
 * keeps that state, and the three child slots of its hash-storage lookup helper, in its own
 * fields. The Inlined variant keeps the same layout inside a host node through field updaters. The
 * Uncached variant always takes the plain path with uncached helpers. execute dispatches on the
 * state when a matching bit is set; otherwise it invalidates compiled code, and
 * executeAndSpecialize records a path and performs the lookup.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyDictGetItem.class)
public final class PyDictGetItemNodeGen extends PyDictGetItem {

    /**
     * Gives access to stateField; subUpdater(3, 3) hands bits 3 to 5 to the lookup helper, while
     * bits 0 to 2 mark this node's own paths.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateField");
    /**
     * One helper is shared by every cached instance; it holds no per-node data but reads and
     * writes the state bits and getItemField1 to getItemField3 of whichever node is passed as
     * inlining target, which is why the specializations receive this.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, PyDictGetItemNodeGen.STATE_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField3", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 enables the string path, bit 1 the frame-aware cached path and bit 2 the plain path,
     * while bits 3 to 5 belong to the lookup helper; CompilationFinal lets compiled code treat the
     * value as a constant until a change invalidates it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateField;
    /**
     * Child slots that the lookup helper fills through its updaters; declaring them as children
     * places the helper's nodes in this node's tree.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemField2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemField3;

    private PyDictGetItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Node inliningTarget, PDict dict, Object keyObj) {
        int state = stateField;
        // A state of 0 means no path has run yet, so the first call always goes to
        // executeAndSpecialize.
        if ((state & 0b111) != 0 /* is-active any specialization */) {
            // The string path is taken only while the key really is a TruffleString; a non-string
            // key with only bit 0 set falls through and respecializes.
            if ((state & 0b1) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */ && keyObj instanceof TruffleString) {
                return PyDictGetItem.getString(this, dict, (TruffleString) keyObj, INLINED_GET_ITEM);
            }
            if ((state & 0b110) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                // The cached path is checked before the plain one, and the frame is cast to
                // VirtualFrame because that path takes one.
                if ((state & 0b10) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */) {
                    return PyDictGetItem.getItemCached((VirtualFrame) frame, this, dict, keyObj, INLINED_GET_ITEM);
                }
                if ((state & 0b100) != 0 /* is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                    return PyDictGetItem.getItem(this, dict, keyObj, INLINED_GET_ITEM);
                }
            }
        }
        // Code compiled under the old state is discarded here, before executeAndSpecialize changes
        // the state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, dict, keyObj);
    }

    /**
     * Example: with state 0b001 and an int key, bits 1 and 2 are clear but the key is not a
     * string, and bit 2 is clear, so the state becomes 0b010 and getItemCached runs; afterwards
     * execute takes the cached path for every key, strings included.
     */
    private Object executeAndSpecialize(Frame frame, Node inliningTarget, PDict dict, Object keyObj) {
        int state = stateField;
        // Strings get their own path only while neither general path is active; once a general
        // path is set, string keys use it too.
        if ((state & 0b110) == 0 /* is-not getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) && is-not getItem(Node, PDict, Object, HashingStorageGetItem) */ && keyObj instanceof TruffleString) {
            state |= 0b1 /* add-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
            stateField = state;
            return PyDictGetItem.getString(this, dict, (TruffleString) keyObj, INLINED_GET_ITEM);
        }
        if ((state & 0b100) == 0 /* is-not getItem(Node, PDict, Object, HashingStorageGetItem) */) {
            // The string bit is dropped because the general path takes any Object key, strings
            // included.
            state = state & ~0b1 /* remove getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
            state |= 0b10 /* add-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
            stateField = state;
            return PyDictGetItem.getItemCached((VirtualFrame) frame, this, dict, keyObj, INLINED_GET_ITEM);
        }
        // Reached only when bit 2 is already set; the other two bits are cleared, so only the
        // plain path stays active.
        state = state & ~0b11 /* remove getString(Node, PDict, TruffleString, HashingStorageGetItem), getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
        state |= 0b100 /* add-active getItem(Node, PDict, Object, HashingStorageGetItem) */;
        stateField = state;
        return PyDictGetItem.getItem(this, dict, keyObj, INLINED_GET_ITEM);
    }

    @NeverDefault
    public static PyDictGetItem create() {
        return new PyDictGetItemNodeGen();
    }

    @NeverDefault
    public static PyDictGetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 6 state bits (3 for the paths, 3 for the lookup helper) and three node
     * references, in the order the Inlined constructor reads them by index.
     */
    @NeverDefault
    public static PyDictGetItem inline(@RequiredField(bits = 6, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Uses the same dispatch and transitions as the outer class, but the state and child slots
     * live in the host node given as inliningTarget, so every access goes through the updaters
     * rather than this object's own fields.
     */
    @GeneratedBy(PyDictGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyDictGetItem implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<Node> getItemField1;
        private final ReferenceField<Node> getItemField2;
        private final ReferenceField<Node> getItemField3;

        private final HashingStorageNodes.HashingStorageGetItem getItem;
        private Inlined(InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyDictGetItem.class);
            // Index 0 is the 6-bit state and indices 1 to 3 are the helper's node slots; bits 3 to
            // 5 of that state are handed to the nested helper, matching the outer class's layout.
            this.stateField = inlineTarget.getState(0, 6);
            this.getItemField1 = inlineTarget.getReference(1, Node.class);
            this.getItemField2 = inlineTarget.getReference(2, Node.class);
            this.getItemField3 = inlineTarget.getReference(3, Node.class);
            this.getItem = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, stateField.subUpdater(3, 3), getItemField1, getItemField2, getItemField3));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, PDict dict, Object keyObj) {
            // The state is read from the host, so callers must pass the same inliningTarget that
            // was used when specializing.
            int state = stateField.get(inliningTarget);
            if ((state & 0b111) != 0 /* is-active any specialization */) {
                if ((state & 0b1) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */ && keyObj instanceof TruffleString) {
                    return PyDictGetItem.getString(inliningTarget, dict, (TruffleString) keyObj, this.getItem);
                }
                if ((state & 0b110) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                    if ((state & 0b10) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */) {
                        return PyDictGetItem.getItemCached((VirtualFrame) frame, inliningTarget, dict, keyObj, this.getItem);
                    }
                    if ((state & 0b100) != 0 /* is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                        return PyDictGetItem.getItem(inliningTarget, dict, keyObj, this.getItem);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, dict, keyObj);
        }

        private Object executeAndSpecialize(Frame frame, Node inliningTarget, PDict dict, Object keyObj) {
            int state = stateField.get(inliningTarget);
            if ((state & 0b110) == 0 /* is-not getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) && is-not getItem(Node, PDict, Object, HashingStorageGetItem) */ && keyObj instanceof TruffleString) {
                state |= 0b1 /* add-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
                stateField.set(inliningTarget, state);
                return PyDictGetItem.getString(inliningTarget, dict, (TruffleString) keyObj, this.getItem);
            }
            if ((state & 0b100) == 0 /* is-not getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                state = state & ~0b1 /* remove getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
                state |= 0b10 /* add-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
                stateField.set(inliningTarget, state);
                return PyDictGetItem.getItemCached((VirtualFrame) frame, inliningTarget, dict, keyObj, this.getItem);
            }
            state = state & ~0b11 /* remove getString(Node, PDict, TruffleString, HashingStorageGetItem), getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
            state |= 0b100 /* add-active getItem(Node, PDict, Object, HashingStorageGetItem) */;
            stateField.set(inliningTarget, state);
            return PyDictGetItem.getItem(inliningTarget, dict, keyObj, this.getItem);
        }
    }

    /**
     * Backs getUncached: it keeps no state and always takes the plain path with the uncached
     * lookup helper, passing on the caller's inliningTarget.
     */
    @DenyReplace
    @GeneratedBy(PyDictGetItem.class)
    private static final class Uncached extends PyDictGetItem implements UnadoptableNode {
        @Override
        public Object execute(Frame frame, Node inliningTarget, PDict dict, Object keyObj) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyDictGetItem.getItem(inliningTarget, dict, keyObj, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
        }
    }
}
