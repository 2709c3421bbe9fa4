/*
 * Supplies one node class for each set builtin declared in PythonCextSetBuiltins, and each is
 * obtained through its static create method. Every node keeps an int state_0_ whose low bits
 * record which specializations have been activated. The execute method tests those bits and the
 * matching guards on its fast path. When nothing matches, it drops to the interpreter and calls
 * executeAndSpecialize, which picks a case, caches any child node that case needs, sets the bit
 * and calls the builtin's static method. Some nodes embed inlined helper nodes whose state lives
 * in reserved bit ranges of the same state fields, and no code here ever clears a state bit once
 * it is set.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.PFrozenSet;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.builtins.objects.set.SetNodesFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class with no state of its own; it only nests the per-builtin node classes below.
 */
@GeneratedBy(PythonCextSetBuiltins.class)
public final class PythonCextSetBuiltinsFactory {

    /**
     * Node for PySet_Add with two cases. A PBaseSet value goes to add with an inlined SetItemNode.
     * Any value that PGuards.isAnySet rejects goes to the add overload that takes a PRaiseNode.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Add.class)
    static final class PySet_AddNodeGen extends PythonCextSetBuiltins.PySet_Add {

        /**
         * These five reference fields give the inlined SetItemNode places to keep its own children
         * inside this node. They are bound by name through the ReferenceField handles built for
         * INLINED_ADD0_SET_ITEM_NODE_, so renaming one must be matched in the string there.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node add0_setItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node add0_setItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node add0_setItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node add0_setItemNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node add0_setItemNode__field5_;
        /**
         * Raise node cached for the non-set case. It stays null until executeAndSpecialize first
         * takes that case, and the fast path treats null as not yet available.
         */
        @Node.Child private PRaiseNode add1_raiseNode_;

        /**
         * Handle onto state_0_ by field name, so the inlined SetItemNode can read and write its
         * share of this node's state bits.
         */
        private static final InlineSupport.StateField STATE_0_PySet_Add_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined SetItemNode gets bits 2 to 7 of state_0_ (subUpdater(2, 6) means offset 2,
         * six bits). That leaves bits 0 and 1 for the two case flags of this node, so adding a
         * case here would require moving this offset to keep the ranges from overlapping.
         */
        private static final HashingCollectionNodes.SetItemNode INLINED_ADD0_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetItemNode.class, STATE_0_PySet_Add_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "add0_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "add0_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "add0_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "add0_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "add0_setItemNode__field5_", Node.class)));
        /**
         * Bit 0 marks the PBaseSet case active and bit 1 the non-set case, while higher bits
         * belong to the inlined SetItemNode. CompilationFinal lets compiled code fold it as a
         * constant, which is why changes happen only after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PySet_AddNodeGen() {
        }

        @Override
        public Object execute(Object value, Object key) {
            // Read once into a local so every check in this call sees the same state, even if
            // another thread specializes meanwhile.
            int state_0 = state_0_;
            // The mask 0b11 ignores the SetItemNode bits above bit 1, so a state holding only
            // inlined-node bits still counts as unspecialized.
            if ((state_0 & 0b11) != 0 /* is-active add(PBaseSet, Object, Node, SetItemNode) || add(Object, Object, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active add(PBaseSet, Object, Node, SetItemNode) */ && value instanceof PBaseSet) {
                    PBaseSet valueCast0 = (PBaseSet) value;
                    Node inliningTarget__ = this;
                    // The node itself is passed as the inlining target, so the inlined SetItemNode
                    // finds its fields and state bits in this instance.
                    return PythonCextSetBuiltins.PySet_Add.add(valueCast0, key, inliningTarget__, INLINED_ADD0_SET_ITEM_NODE_);
                }
                if ((state_0 & 0b10) != 0 /* is-active add(Object, Object, PRaiseNode) */) {
                    PRaiseNode raiseNode__ = add1_raiseNode_;
                    // A null raise node means the cache is not yet visible to this thread, so the
                    // call falls through to specialization instead of using it. The isAnySet guard
                    // is repeated because bit 1 alone does not prove this value qualifies.
                    if ((raiseNode__ != null) && (!((PGuards.isAnySet(value))))) {
                        return PythonCextSetBuiltins.PySet_Add.add(value, key, raiseNode__);
                    }
                }
            }
            // Reached when no active case matches, for example on the first call, when state_0_ is
            // 0. Compiled code for this node is invalidated so it can be rebuilt for the new
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, key);
        }

        /**
         * Chooses the case for value, records it in state_0_ and runs it. Example: a first call
         * with a PBaseSet sets state_0_ from 0 to 1, and later PBaseSet calls take the fast path.
         * A first call with a value that isAnySet rejects caches a PRaiseNode and sets state_0_ to
         * 2. A value that isAnySet accepts but that is not a PBaseSet fits neither case and ends
         * in UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object value, Object key) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (value instanceof PBaseSet) {
                PBaseSet valueCast0 = (PBaseSet) value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1; /* add is-active add(PBaseSet, Object, Node, SetItemNode) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PySet_Add.add(valueCast0, key, inliningTarget__, INLINED_ADD0_SET_ITEM_NODE_);
            } else {
                PRaiseNode raiseNode__;
                if (!((PGuards.isAnySet(value)))) {
                    // insert adopts the new node as a child of this one, so it is part of the node
                    // tree before it is used.
                    raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    // A null cache value would look the same as the uninitialized field that the
                    // fast path tests for, so it is rejected here.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the stores that build the raise node before the store that
                    // publishes it. A thread that sees the field non-null therefore does not see a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    add1_raiseNode_ = raiseNode__;
                    // The state bit is written after the cached field, so a reader that sees bit 1
                    // normally also finds the raise node set.
                    state_0 = state_0 | 0b10; /* add is-active add(Object, Object, PRaiseNode) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PySet_Add.add(value, key, raiseNode__);
                } else {
                    throw new UnsupportedSpecializationException(this, null, value, key);
                }
            }
        }

        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Add create() {
            return new PySet_AddNodeGen();
        }

    }

    /**
     * Node for PySet_Clear. A PSet value that is neither None nor NoValue is cleared through a
     * cached SetBuiltins.ClearNode, and every other value goes to the fallback of PySet_Clear.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Clear.class)
    static final class PySet_ClearNodeGen extends PythonCextSetBuiltins.PySet_Clear {

        /**
         * ClearNode created on the first qualifying PSet call and kept for later ones; it is null
         * until then.
         */
        @Node.Child private SetBuiltins.ClearNode clear_clearNode_;

        /**
         * Bit 0 marks the clear case active and bit 1 the fallback; no other bits are used because
         * this node inlines nothing.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private PySet_ClearNodeGen() {
        }

        /**
         * Returns true exactly when the clear case's guards reject value, so the fallback never
         * takes a value that the clear case would accept. Example: a PSet gives false, and a list
         * or None gives true. The guards are recomputed here rather than read from state_0_, so
         * the result does not depend on which cases are active.
         */
        private boolean fallbackGuard_(Object value) {
            if (value instanceof PSet && (!PGuards.isNone(value) && !PGuards.isNoValue(value))) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Any non-zero state means at least one case has been activated. With state 0, the
            // call goes straight to specialization.
            if (state_0 != 0) /* is-active clear(PSet, ClearNode) || fallback(Object) */ {
                if ((state_0 & 0b1) != 0 /* is-active clear(PSet, ClearNode) */ && value instanceof PSet) {
                    PSet set = (PSet) value;
                    SetBuiltins.ClearNode clearNode__ = clear_clearNode_;
                    // Besides the type test, the cached node must be published and the None and
                    // NoValue guards must hold, matching the conditions under which the clear case
                    // was activated.
                    if ((clearNode__ != null) && (!((PGuards.isNone(set)))) && (!((PGuards.isNoValue(set))))) {
                        return PythonCextSetBuiltins.PySet_Clear.clear(set, clearNode__);
                    }
                }
                // When only the fallback bit is set and a qualifying PSet arrives, fallbackGuard_
                // is false. The call then re-specializes and also activates the clear case.
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object) */ && fallbackGuard_(value)) {
                    return fallback(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tries the clear case first and activates the fallback only when its guards fail. Both
         * bits can end up set: for example, a call with a PSet followed by one with None leaves
         * state_0_ at 0b11.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if (value instanceof PSet) {
                PSet set = (PSet) value;
                SetBuiltins.ClearNode clearNode__;
                if ((!((PGuards.isNone(set))))
                    && (!((PGuards.isNoValue(set))))) {
                    clearNode__ = (SetBuiltins.ClearNode) super.insert((SetBuiltinsFactory.ClearNodeFactory.create()));
                    Objects.requireNonNull(clearNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    clear_clearNode_ = clearNode__;
                    state_0 = state_0 | 0b1; /* add is-active clear(PSet, ClearNode) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PySet_Clear.clear(set, clearNode__);
                }
            }
            // The fallback needs no cached node, so only its bit is recorded before it is called.
            state_0 = state_0 | 0b10; /* add is-active fallback(Object) */
            this.state_0_ = state_0;
            return fallback(value);
        }

        /**
         * Entry point for callers, returning a fresh node with state_0_ at 0.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Clear create() {
            return new PySet_ClearNodeGen();
        }

    }

    /**
     * Node for PySet_Discard, laid out like the clear node. A PSet that is neither None nor
     * NoValue is handled with the key by a cached SetNodes.DiscardNode, and any other value goes
     * to the fallback with both arguments.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Discard.class)
    static final class PySet_DiscardNodeGen extends PythonCextSetBuiltins.PySet_Discard {

        /**
         * DiscardNode created on the first qualifying PSet call; it is null until then.
         */
        @Node.Child private SetNodes.DiscardNode discard_discardNode_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PySet_DiscardNodeGen() {
        }

        /**
         * Only value is tested, so the key plays no part in choosing between discard and fallback.
         * Returns false exactly when the discard case would accept value.
         */
        private boolean fallbackGuard_(Object value, Object key) {
            if (value instanceof PSet && (!PGuards.isNone(value) && !PGuards.isNoValue(value))) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value, Object key) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active discard(PSet, Object, DiscardNode) || fallback(Object, Object) */ {
                if ((state_0 & 0b1) != 0 /* is-active discard(PSet, Object, DiscardNode) */ && value instanceof PSet) {
                    PSet set = (PSet) value;
                    SetNodes.DiscardNode discardNode__ = discard_discardNode_;
                    if ((discardNode__ != null) && (!((PGuards.isNone(set)))) && (!((PGuards.isNoValue(set))))) {
                        // The key is forwarded unchanged, and the cached DiscardNode performs the
                        // removal.
                        return PythonCextSetBuiltins.PySet_Discard.discard(set, key, discardNode__);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object) */ && fallbackGuard_(value, key)) {
                    return fallback(value, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, key);
        }

        /**
         * Activates discard for a qualifying PSet and the fallback for everything else. Example: a
         * first call whose value is not a PSet skips the first block and sets bit 1, so state_0_
         * goes from 0 to 0b10.
         */
        private Object executeAndSpecialize(Object value, Object key) {
            int state_0 = state_0_;
            if (value instanceof PSet) {
                PSet set = (PSet) value;
                SetNodes.DiscardNode discardNode__;
                if ((!((PGuards.isNone(set))))
                    && (!((PGuards.isNoValue(set))))) {
                    discardNode__ = (SetNodes.DiscardNode) super.insert((SetNodesFactory.DiscardNodeGen.create()));
                    Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    discard_discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1; /* add is-active discard(PSet, Object, DiscardNode) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PySet_Discard.discard(set, key, discardNode__);
                }
            }
            state_0 = state_0 | 0b10; /* add is-active fallback(Object, Object) */
            this.state_0_ = state_0;
            return fallback(value, key);
        }

        /**
         * Entry point for callers, returning a fresh node with no case active.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Discard create() {
            return new PySet_DiscardNodeGen();
        }

    }

    /**
     * Node for PyFrozenSet_New with two cases. A value that is neither None nor NoValue is passed
     * to a cached BuiltinConstructors.FrozenSetNode. A PNone value goes to the overload that uses
     * a cached PythonObjectFactory.
     */
    @GeneratedBy(PythonCextSetBuiltins.PyFrozenSet_New.class)
    static final class PyFrozenSet_NewNodeGen extends PythonCextSetBuiltins.PyFrozenSet_New {

        /**
         * Set when the first argument that is neither None nor NoValue arrives.
         */
        @Node.Child private BuiltinConstructors.FrozenSetNode newFrozenSet0_frozenSetNode_;
        /**
         * Object factory for the PNone case; it is null until that case is activated.
         */
        @Node.Child private PythonObjectFactory newFrozenSet1_factory_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyFrozenSet_NewNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active newFrozenSet(Object, FrozenSetNode) || newFrozenSet(PNone, PythonObjectFactory) */ {
                // This case has no type test; only the None and NoValue guards separate it from
                // the PNone case.
                if ((state_0 & 0b1) != 0 /* is-active newFrozenSet(Object, FrozenSetNode) */) {
                    BuiltinConstructors.FrozenSetNode frozenSetNode__ = newFrozenSet0_frozenSetNode_;
                    if ((frozenSetNode__ != null) && (!((PGuards.isNone(value)))) && (!((PGuards.isNoValue(value))))) {
                        return PythonCextSetBuiltins.PyFrozenSet_New.newFrozenSet(value, frozenSetNode__);
                    }
                }
                // The instanceof test makes the cast below valid. The factory null check covers a
                // cache that is not yet visible.
                if ((state_0 & 0b10) != 0 /* is-active newFrozenSet(PNone, PythonObjectFactory) */ && value instanceof PNone) {
                    PNone none = (PNone) value;
                    PythonObjectFactory factory__ = newFrozenSet1_factory_;
                    if (factory__ != null) {
                        return PythonCextSetBuiltins.PyFrozenSet_New.newFrozenSet(none, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Example: passing None fails the first guard, is a PNone, and activates bit 1 with a new
         * factory. A value for which isNone or isNoValue holds but that is not a PNone instance
         * matches neither case and raises UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            BuiltinConstructors.FrozenSetNode frozenSetNode__;
            if ((!((PGuards.isNone(value))))
                && (!((PGuards.isNoValue(value))))) {
                frozenSetNode__ = (BuiltinConstructors.FrozenSetNode) super.insert((BuiltinConstructorsFactory.FrozenSetNodeFactory.create()));
                Objects.requireNonNull(frozenSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                newFrozenSet0_frozenSetNode_ = frozenSetNode__;
                state_0 = state_0 | 0b1; /* add is-active newFrozenSet(Object, FrozenSetNode) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PyFrozenSet_New.newFrozenSet(value, frozenSetNode__);
            } else {
                if (value instanceof PNone) {
                    PNone none = (PNone) value;
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    newFrozenSet1_factory_ = factory__;
                    state_0 = state_0 | 0b10; /* add is-active newFrozenSet(PNone, PythonObjectFactory) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PyFrozenSet_New.newFrozenSet(none, factory__);
                } else {
                    throw new UnsupportedSpecializationException(this, null, value);
                }
            }
        }

        /**
         * Entry point for callers, returning a fresh node with no cached children.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PyFrozenSet_New create() {
            return new PyFrozenSet_NewNodeGen();
        }

    }

    /**
     * Node for PySet_Pop. Any PSet goes to pop with a cached SetBuiltins.PopNode, with no further
     * guard, and any other value goes to the fallback.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Pop.class)
    static final class PySet_PopNodeGen extends PythonCextSetBuiltins.PySet_Pop {

        /**
         * PopNode cached on the first PSet call and reused for every later PSet.
         */
        @Node.Child private SetBuiltins.PopNode pop_popNode_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PySet_PopNodeGen() {
        }

        /**
         * Unlike the clear and discard guards, this one reads the state. It is false only for a
         * PSet while the pop case is still inactive, which forces that PSet through specialization
         * so pop gets activated. Once bit 0 is set, the guard is true for any value, but PSet
         * values are caught by the pop check earlier in execute before it is reached.
         */
        private boolean fallbackGuard_(int state_0, Object value) {
            if (((state_0 & 0b1) == 0 /* is-not-active pop(PSet, PopNode) */) && value instanceof PSet) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active pop(PSet, PopNode) || fallback(Object) */ {
                if ((state_0 & 0b1) != 0 /* is-active pop(PSet, PopNode) */ && value instanceof PSet) {
                    PSet set = (PSet) value;
                    SetBuiltins.PopNode popNode__ = pop_popNode_;
                    if (popNode__ != null) {
                        return PythonCextSetBuiltins.PySet_Pop.pop(set, popNode__);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object) */ && fallbackGuard_(state_0, value)) {
                    return fallback(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Any PSet activates pop, and only non-PSet values set the fallback bit. Example: a first
         * call with a non-PSet sets state_0_ to 0b10. A later PSet call then fails fallbackGuard_
         * because bit 0 is clear, re-specializes, and leaves state_0_ at 0b11.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if (value instanceof PSet) {
                PSet set = (PSet) value;
                SetBuiltins.PopNode popNode__;
                popNode__ = (SetBuiltins.PopNode) super.insert((SetBuiltinsFactory.PopNodeFactory.create()));
                Objects.requireNonNull(popNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                pop_popNode_ = popNode__;
                state_0 = state_0 | 0b1; /* add is-active pop(PSet, PopNode) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PySet_Pop.pop(set, popNode__);
            }
            state_0 = state_0 | 0b10; /* add is-active fallback(Object) */
            this.state_0_ = state_0;
            return fallback(value);
        }

        /**
         * Entry point for callers, returning a fresh node with state_0_ at 0.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Pop create() {
            return new PySet_PopNodeGen();
        }

    }

    /**
     * Node for PySet_Contains with separate cases for PSet and PFrozenSet, which share one inlined
     * HashingStorageGetItem, plus a fallback for other values.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Contains.class)
    static final class PySet_ContainsNodeGen extends PythonCextSetBuiltins.PySet_Contains {

        /**
         * Reference slots for the inlined HashingStorageGetItem, bound by name in the static
         * initializer of INLINED_GET_ITEM.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field3_;

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined lookup node uses bits 3 to 5 of state_0_ (offset 3, three bits), because
         * bits 0 to 2 are this node's three case flags. Both contains cases pass this same static
         * instance, so they share these bits and child slots.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class)));
        /**
         * Bit 0 is the PSet case, bit 1 the PFrozenSet case and bit 2 the fallback; bits 3 to 5
         * belong to the inlined lookup node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PySet_ContainsNodeGen() {
        }

        /**
         * Returns false for a PSet while the PSet case is inactive, or for a PFrozenSet while the
         * PFrozenSet case is inactive, so such values go through specialization rather than the
         * fallback. The key is not examined.
         */
        private boolean fallbackGuard_(int state_0, Object value, Object key) {
            if (((state_0 & 0b1) == 0 /* is-not-active contains(PSet, Object, Node, HashingStorageGetItem) */) && value instanceof PSet) {
                return false;
            }
            if (((state_0 & 0b10) == 0 /* is-not-active contains(PFrozenSet, Object, Node, HashingStorageGetItem) */) && value instanceof PFrozenSet) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value, Object key) {
            int state_0 = state_0_;
            // The mask 0b111 covers only the case flags, so bits set by the inlined lookup node
            // alone do not count as a specialized state.
            if ((state_0 & 0b111) != 0 /* is-active contains(PSet, Object, Node, HashingStorageGetItem) || contains(PFrozenSet, Object, Node, HashingStorageGetItem) || fallback(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active contains(PSet, Object, Node, HashingStorageGetItem) */ && value instanceof PSet) {
                    PSet set = (PSet) value;
                    Node inliningTarget__ = this;
                    // The same inlined lookup node and this node as its target are used for both
                    // set kinds.
                    return PythonCextSetBuiltins.PySet_Contains.contains(set, key, inliningTarget__, INLINED_GET_ITEM);
                }
                if ((state_0 & 0b10) != 0 /* is-active contains(PFrozenSet, Object, Node, HashingStorageGetItem) */ && value instanceof PFrozenSet) {
                    PFrozenSet frozenSet = (PFrozenSet) value;
                    Node inliningTarget__ = this;
                    return PythonCextSetBuiltins.PySet_Contains.contains(frozenSet, key, inliningTarget__, INLINED_GET_ITEM);
                }
                // The current state is passed in so fallbackGuard_ can tell whether a set kind has
                // its own case yet.
                if ((state_0 & 0b100) != 0 /* is-active fallback(Object, Object) */ && fallbackGuard_(state_0, value, key)) {
                    return fallback(value, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, key);
        }

        /**
         * Returns int, which execute boxes to Object. It tests PSet, then PFrozenSet, then falls
         * back. Example: a first call with a PFrozenSet ORs in 0b10, and a later call with a value
         * of neither type ORs in 0b100.
         */
        private int executeAndSpecialize(Object value, Object key) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (value instanceof PSet) {
                PSet set = (PSet) value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1; /* add is-active contains(PSet, Object, Node, HashingStorageGetItem) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PySet_Contains.contains(set, key, inliningTarget__, INLINED_GET_ITEM);
            } else {
                Node inliningTarget__1 = null;
                if (value instanceof PFrozenSet) {
                    PFrozenSet frozenSet = (PFrozenSet) value;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10; /* add is-active contains(PFrozenSet, Object, Node, HashingStorageGetItem) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PySet_Contains.contains(frozenSet, key, inliningTarget__1, INLINED_GET_ITEM);
                }
            }
            state_0 = state_0 | 0b100; /* add is-active fallback(Object, Object) */
            this.state_0_ = state_0;
            return fallback(value, key);
        }

        /**
         * Entry point for callers, returning a fresh node with no case active.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Contains create() {
            return new PySet_ContainsNodeGen();
        }

    }

    /**
     * Node for _PyTruffleSet_NextEntry, which takes a value and a position, and has five cases. A
     * PSet or PFrozenSet with a position below its size reads the entry through inlined iterator
     * nodes. Either set kind with a position at or past its size goes to a shorter overload. A
     * value of neither kind for which isSetSubtype holds goes to nextNative. Any other value goes
     * to the nextEntry overload that also takes a StrNode. The first three cases need a position
     * convertible to long.
     */
    @GeneratedBy(PythonCextSetBuiltins._PyTruffleSet_NextEntry.class)
    static final class _PyTruffleSet_NextEntryNodeGen extends PythonCextSetBuiltins._PyTruffleSet_NextEntry {

        /**
         * Child slots for the inlined PyObjectSizeNode, bound by name where INLINED_SIZE_NODE is
         * built.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field4_;
        /**
         * Child slot for the inlined HashingStorageGetIterator, and the next one for the inlined
         * HashingStorageIteratorKeyHash.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterator_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node itKeyHash_field1_;
        /**
         * These two fields hold the data of the inlined InlinedLoopConditionProfile, a long and an
         * int, instead of bits in a state word.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile_field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile_field1_;
        /**
         * Child slot for the inlined lazy object factory, followed by the slot for the inlined
         * GetClassNode used in the isSetSubtype checks.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node factory_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        /**
         * Shared between the nextNative case and the non-set nextEntry case. Whichever case
         * activates first stores it, and the other reuses it.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;
        /**
         * Raise node shared in the same way by those two cases.
         */
        @Node.Child private PRaiseNode raiseNode;
        /**
         * StrNode used only by the last case and created when that case is activated.
         */
        @Node.Child private BuiltinConstructors.StrNode nextEntry3_strNode_;

        /**
         * Three state words are needed because the bits do not fit in one int. state_0_ holds the
         * case flags, the position cast, four iterator nodes and the factory, using 27 bits.
         * state_1_ holds the size node's 12 bits, and state_2_ holds the class node's 17 bits.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * PyObjectSizeNode takes bits 0 to 11 of state_1_.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_1_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field4_", Node.class)));
        /**
         * state_0_ layout after the five case flags (bits 0 to 4) and the position cast (bits 5
         * and 6): the iterator getter uses bits 7 to 10, IteratorNext 11 to 17, IteratorKey 18 to
         * 21, IteratorKeyHash 22 to 25 and the factory bit 26. Each range starts where the
         * previous one ends, so resizing one means shifting all that follow.
         */
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator_field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_UPDATER.subUpdater(11, 7)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_UPDATER.subUpdater(18, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_IT_KEY_HASH = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class, STATE_0_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyHash_field1_", Node.class)));
        private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile_field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile_field1_")));
        private static final PythonObjectFactory.Lazy INLINED_FACTORY = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory_field1_", Node.class)));
        /**
         * GetClassNode uses bits 0 to 16 of state_2_, a word of its own.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        /**
         * Holds the case flags, the position cast code and the iterator nodes' bits, as laid out
         * in the inlined-node initializers above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

        private _PyTruffleSet_NextEntryNodeGen() {
        }

        @Override
        public Object execute(Object value, Object position) {
            int state_0 = state_0_;
            // The mask 0b11111 tests only the five case flags; the cast bits and inlined-node bits
            // above them are ignored here.
            if ((state_0 & 0b11111) != 0 /* is-active nextEntry(PSet, long, ...) || nextEntry(PFrozenSet, long, ...) || nextEntry(Object, long, Node, PyObjectSizeNode) || nextNative(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) || nextEntry(Object, Object, Node, GetClassNode, IsSubtypeNode, StrNode, PRaiseNode) */) {
                // Bits 5 and 6 hold the implicit cast chosen for position when a long case was
                // activated. Masking and shifting right by 5 gives the code that isImplicitLong
                // and asImplicitLong expect: for example, state_0 0b0100001 yields cast code 1. If
                // position cannot be converted with that cast, all three long cases are skipped.
                if ((state_0 & 0b111) != 0 /* is-active nextEntry(PSet, long, ...) || nextEntry(PFrozenSet, long, ...) || nextEntry(Object, long, Node, PyObjectSizeNode) */ && PythonTypesGen.isImplicitLong((((state_0 & 0b1100000)) >>> 5), position)) {
                    long positionLong = PythonTypesGen.asImplicitLong((((state_0 & 0b1100000)) >>> 5), position);
                    if ((state_0 & 0b1) != 0 /* is-active nextEntry(PSet, long, Node, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorKeyHash, InlinedLoopConditionProfile, Lazy) */ && value instanceof PSet) {
                        PSet set = (PSet) value;
                        Node inliningTarget__ = this;
                        // The size guard is evaluated on every call. A position that has reached
                        // the end of the set no longer matches this case and falls to the
                        // end-of-set case below.
                        if (positionLong < size(inliningTarget__, set, INLINED_SIZE_NODE)) {
                            return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(set, positionLong, inliningTarget__, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE, INLINED_FACTORY);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active nextEntry(PFrozenSet, long, Node, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorKeyHash, InlinedLoopConditionProfile, Lazy) */ && value instanceof PFrozenSet) {
                        PFrozenSet frozenSet = (PFrozenSet) value;
                        Node inliningTarget__1 = this;
                        if (positionLong < size(inliningTarget__1, frozenSet, INLINED_SIZE_NODE)) {
                            return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(frozenSet, positionLong, inliningTarget__1, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE, INLINED_FACTORY);
                        }
                    }
                    // Accepts positions at or beyond the size, the opposite of the size test in
                    // the two cases above, for values that PGuards.isPSet or isPFrozenSet
                    // recognise.
                    if ((state_0 & 0b100) != 0 /* is-active nextEntry(Object, long, Node, PyObjectSizeNode) */ && (PGuards.isPSet(value) || PGuards.isPFrozenSet(value))) {
                        Node inliningTarget__2 = this;
                        if (positionLong >= size(inliningTarget__2, value, INLINED_SIZE_NODE)) {
                            return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(value, positionLong, inliningTarget__2, INLINED_SIZE_NODE);
                        }
                    }
                }
                // The remaining two cases take position unconverted and are split by isSetSubtype:
                // true selects nextNative and false selects the StrNode overload.
                if ((state_0 & 0b11000) != 0 /* is-active nextNative(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) || nextEntry(Object, Object, Node, GetClassNode, IsSubtypeNode, StrNode, PRaiseNode) */) {
                    if ((state_0 & 0b1000) != 0 /* is-active nextNative(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                        IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                        // The shared nodes are checked for null because they are published
                        // separately from the state bits.
                        if (isSubtypeNode_ != null) {
                            PRaiseNode raiseNode_ = raiseNode;
                            if ((raiseNode_ != null) && (!((PGuards.isPSet(value)))) && (!((PGuards.isPFrozenSet(value))))) {
                                Node inliningTarget__3 = this;
                                // isSetSubtype is recomputed on each call from the inlined
                                // GetClassNode and the shared IsSubtypeNode.
                                if (isSetSubtype(inliningTarget__3, value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextNative(value, position, inliningTarget__3, INLINED_GET_CLASS_NODE, isSubtypeNode_, raiseNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active nextEntry(Object, Object, Node, GetClassNode, IsSubtypeNode, StrNode, PRaiseNode) */) {
                        IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                        if (isSubtypeNode_1 != null) {
                            BuiltinConstructors.StrNode strNode__ = nextEntry3_strNode_;
                            if (strNode__ != null) {
                                PRaiseNode raiseNode_1 = raiseNode;
                                if ((raiseNode_1 != null) && (!((PGuards.isPSet(value)))) && (!((PGuards.isPFrozenSet(value))))) {
                                    Node inliningTarget__4 = this;
                                    // This is the negation of the subtype check in the nextNative
                                    // case, so for a given value only one of the two cases can
                                    // match.
                                    if (!(isSetSubtype(inliningTarget__4, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                                        return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(value, position, inliningTarget__4, INLINED_GET_CLASS_NODE, isSubtypeNode_1, strNode__, raiseNode_1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call, or whenever a value, position or size falls outside every
            // active case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, position);
        }

        /**
         * Tries the cases in the same order as execute. Example: for a PSet of size 3 and a
         * position convertible to long with value 1, the first block activates bit 0 and records
         * the cast code. With position 3, the size test fails in the first two blocks and bit 2 is
         * activated instead.
         */
        private Object executeAndSpecialize(Object value, Object position) {
            int state_0 = state_0_;
            int longCast;
            // Returns a cast code for position, or 0 when no implicit conversion to long applies;
            // in that case the three long cases are skipped.
            longCast = PythonTypesGen.specializeImplicitLong(position);
            if (longCast != 0000) {
                long positionLong = PythonTypesGen.asImplicitLong(longCast, position);
                Node inliningTarget__ = null;
                if (value instanceof PSet) {
                    PSet set = (PSet) value;
                    inliningTarget__ = this;
                    if (positionLong < size(inliningTarget__, set, INLINED_SIZE_NODE)) {
                        // Records the cast code in bits 5 and 6 so the fast path converts position
                        // the same way on later calls.
                        state_0 = state_0 | (longCast << 5); /* set implicit position cast for nextEntry(PSet, long, ...) */
                        state_0 = state_0 | 0b1; /* add is-active nextEntry(PSet, long, Node, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorKeyHash, InlinedLoopConditionProfile, Lazy) */
                        this.state_0_ = state_0;
                        return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(set, positionLong, inliningTarget__, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE, INLINED_FACTORY);
                    }
                }
                Node inliningTarget__1 = null;
                if (value instanceof PFrozenSet) {
                    PFrozenSet frozenSet = (PFrozenSet) value;
                    inliningTarget__1 = this;
                    if (positionLong < size(inliningTarget__1, frozenSet, INLINED_SIZE_NODE)) {
                        state_0 = state_0 | (longCast << 5); /* set implicit position cast for nextEntry(PFrozenSet, long, ...) */
                        state_0 = state_0 | 0b10; /* add is-active nextEntry(PFrozenSet, long, Node, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorKeyHash, InlinedLoopConditionProfile, Lazy) */
                        this.state_0_ = state_0;
                        return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(frozenSet, positionLong, inliningTarget__1, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE, INLINED_FACTORY);
                    }
                }
                Node inliningTarget__2 = null;
                if ((PGuards.isPSet(value))
                    || (PGuards.isPFrozenSet(value))) {
                    inliningTarget__2 = this;
                    if (positionLong >= size(inliningTarget__2, value, INLINED_SIZE_NODE)) {
                        state_0 = state_0 | (longCast << 5); /* set implicit position cast for nextEntry(Object, long, Node, PyObjectSizeNode) */
                        state_0 = state_0 | 0b100; /* add is-active nextEntry(Object, long, Node, PyObjectSizeNode) */
                        this.state_0_ = state_0;
                        return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(value, positionLong, inliningTarget__2, INLINED_SIZE_NODE);
                    }
                }
            }
            Node inliningTarget__3 = null;
            // Reached for a value that is neither a PSet nor a PFrozenSet, and also for such a set
            // whose position is not convertible to long. Such a set fails this guard and the next,
            // so it ends in UnsupportedSpecializationException.
            if ((!((PGuards.isPSet(value))))
                && (!((PGuards.isPFrozenSet(value))))) {
                inliningTarget__3 = this;
                IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                // Reuses the shared IsSubtypeNode if the other case already stored it. Otherwise a
                // new one is inserted here, but it is stored only if this case is activated below.
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = (IsSubtypeNode) super.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (isSetSubtype(inliningTarget__3, value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    // Stored only while the field is still null, so an instance placed by the
                    // other case is not replaced; the fence publishes it fully built.
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        isSubtypeNode = isSubtypeNode_;
                    }
                    // The shared raise node follows the same reuse-or-create pattern as the
                    // IsSubtypeNode.
                    PRaiseNode raiseNode__shared = this.raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode__shared != null) {
                        raiseNode_ = raiseNode__shared;
                    } else {
                        raiseNode_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stored only while null, after a fence, like the shared IsSubtypeNode above.
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0b1000; /* add is-active nextNative(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    // position is passed as received, without the long conversion used by the
                    // first three cases.
                    return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextNative(value, position, inliningTarget__3, INLINED_GET_CLASS_NODE, isSubtypeNode_, raiseNode_);
                }
            }
            Node inliningTarget__4 = null;
            if ((!((PGuards.isPSet(value))))
                && (!((PGuards.isPFrozenSet(value))))) {
                inliningTarget__4 = this;
                // The IsSubtypeNode is looked up again because the block above stores it only when
                // its subtype check succeeds.
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = (IsSubtypeNode) super.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!(isSetSubtype(inliningTarget__4, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        isSubtypeNode = isSubtypeNode_1;
                    }
                    BuiltinConstructors.StrNode strNode__;
                    // The StrNode belongs to this case alone, so it is created without a shared
                    // lookup and published behind a fence like the other cached nodes.
                    strNode__ = (BuiltinConstructors.StrNode) super.insert((BuiltinConstructors.StrNode.create()));
                    Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nextEntry3_strNode_ = strNode__;
                    // The shared raise node may already have been stored by the nextNative case,
                    // in which case it is reused.
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = (PRaiseNode) super.insert((PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_1;
                    }
                    state_0 = state_0 | 0b10000; /* add is-active nextEntry(Object, Object, Node, GetClassNode, IsSubtypeNode, StrNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins._PyTruffleSet_NextEntry.nextEntry(value, position, inliningTarget__4, INLINED_GET_CLASS_NODE, isSubtypeNode_1, strNode__, raiseNode_1);
                }
            }
            // Thrown when no case accepts the pair, for example a PSet together with a position
            // that is not convertible to long.
            throw new UnsupportedSpecializationException(this, null, value, position);
        }

        /**
         * Entry point for callers, returning a fresh node whose three state words start at 0.
         */
        @NeverDefault
        public static PythonCextSetBuiltins._PyTruffleSet_NextEntry create() {
            return new _PyTruffleSet_NextEntryNodeGen();
        }

    }

    /**
     * Node for PySet_New, laid out like PyFrozenSet_New. A value that is neither None nor NoValue
     * is turned into a set by a cached SetNodes.ConstructSetNode, and a PNone value goes to the
     * overload with a cached PythonObjectFactory.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_New.class)
    static final class PySet_NewNodeGen extends PythonCextSetBuiltins.PySet_New {

        /**
         * Created when the first argument that is neither None nor NoValue arrives; the factory
         * below serves the PNone case.
         */
        @Node.Child private SetNodes.ConstructSetNode newSet0_constructSetNode_;
        @Node.Child private PythonObjectFactory newSet1_factory_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PySet_NewNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active newSet(Object, ConstructSetNode) || newSet(PNone, PythonObjectFactory) */ {
                // As in the frozenset node, this case has no type test beyond the None and NoValue
                // guards.
                if ((state_0 & 0b1) != 0 /* is-active newSet(Object, ConstructSetNode) */) {
                    SetNodes.ConstructSetNode constructSetNode__ = newSet0_constructSetNode_;
                    if ((constructSetNode__ != null) && (!((PGuards.isNone(value)))) && (!((PGuards.isNoValue(value))))) {
                        return PythonCextSetBuiltins.PySet_New.newSet(value, constructSetNode__);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active newSet(PNone, PythonObjectFactory) */ && value instanceof PNone) {
                    PNone none = (PNone) value;
                    PythonObjectFactory factory__ = newSet1_factory_;
                    if (factory__ != null) {
                        return PythonCextSetBuiltins.PySet_New.newSet(none, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Example: a first call with a list sets bit 0, and a first call with None sets bit 1.
         * Values for which isNone or isNoValue holds but that are not PNone instances raise
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            SetNodes.ConstructSetNode constructSetNode__;
            if ((!((PGuards.isNone(value))))
                && (!((PGuards.isNoValue(value))))) {
                constructSetNode__ = (SetNodes.ConstructSetNode) super.insert((SetNodes.ConstructSetNode.create()));
                Objects.requireNonNull(constructSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                newSet0_constructSetNode_ = constructSetNode__;
                state_0 = state_0 | 0b1; /* add is-active newSet(Object, ConstructSetNode) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PySet_New.newSet(value, constructSetNode__);
            } else {
                if (value instanceof PNone) {
                    PNone none = (PNone) value;
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    newSet1_factory_ = factory__;
                    state_0 = state_0 | 0b10; /* add is-active newSet(PNone, PythonObjectFactory) */
                    this.state_0_ = state_0;
                    return PythonCextSetBuiltins.PySet_New.newSet(none, factory__);
                } else {
                    throw new UnsupportedSpecializationException(this, null, value);
                }
            }
        }

        /**
         * Entry point for callers, returning a fresh node with no case active.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_New create() {
            return new PySet_NewNodeGen();
        }

    }

    /**
     * Node for PySet_Size with a single case: a PBaseSet goes to get with an inlined
     * HashingStorageLen, and anything else raises UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextSetBuiltins.PySet_Size.class)
    static final class PySet_SizeNodeGen extends PythonCextSetBuiltins.PySet_Size {

        /**
         * Child slot for the inlined HashingStorageLen, bound by name in its initializer.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNode__field1_;

        private static final InlineSupport.StateField STATE_0_PySet_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * HashingStorageLen uses bits 1 to 4 of state_0_, because bit 0 is the only case flag.
         */
        private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_PySet_Size_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PySet_SizeNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, so bits of the inlined length node do not affect the fast
            // path.
            if ((state_0 & 0b1) != 0 /* is-active get(PBaseSet, Node, HashingStorageLen) */ && value instanceof PBaseSet) {
                PBaseSet set = (PBaseSet) value;
                Node inliningTarget__ = this;
                return PythonCextSetBuiltins.PySet_Size.get(set, inliningTarget__, INLINED_LEN_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Returns long, which execute boxes to Object. A value that is not a PBaseSet leaves the
         * state unchanged and throws, so repeated calls with such values keep taking the slow
         * path.
         */
        private long executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (value instanceof PBaseSet) {
                PBaseSet set = (PBaseSet) value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1; /* add is-active get(PBaseSet, Node, HashingStorageLen) */
                this.state_0_ = state_0;
                return PythonCextSetBuiltins.PySet_Size.get(set, inliningTarget__, INLINED_LEN_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Entry point for callers, returning a fresh node with state_0_ at 0.
         */
        @NeverDefault
        public static PythonCextSetBuiltins.PySet_Size create() {
            return new PySet_SizeNodeGen();
        }

    }

}
