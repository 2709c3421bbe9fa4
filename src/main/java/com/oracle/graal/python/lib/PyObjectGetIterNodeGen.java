/*
 * Turns any object into its Python iterator by choosing between two cases: an integer range goes
 * to getIterRange, and every other object goes to getIter, which works through class lookup, the
 * Iter special method slot, a unary call, and sequence and iterator checks. There are three
 * variants of the same logic. The cached node keeps a bitmask of active cases and its helper nodes
 * in its own fields. Inlined keeps that same state in fields of a host node reached through
 * arg0Value, and Uncached keeps no state at all. In the cached variants, execute tries the active
 * cases, and on a miss it drops to the interpreter and calls executeAndSpecialize, which creates
 * the helpers, publishes them, sets the case bit and computes the result.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.range.PIntRange;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectGetIter.class)
public final class PyObjectGetIterNodeGen extends PyObjectGetIter {

    /**
     * Accessors for the two packed int fields inside GetIterData that hold the state bits of the
     * inlined helper nodes used by the general case; the name strings must match the field names
     * declared in GetIterData.
     */
    private static final StateField GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER = StateField.create(GetIterData.lookup_(), "getIter_state_0_");
    private static final StateField GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER = StateField.create(GetIterData.lookup_(), "getIter_state_1_");
    /**
     * GetClassNode inlined into bits 0 to 16 (17 bits) of getIter_state_0_, plus one node
     * reference slot; it reads its state from whichever GetIterData is passed as the node argument
     * to getIter.
     */
    private static final GetClassNode INLINED_GET_ITER_GET_RECEIVER_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(GetIterData.lookup_(), "getIter_getReceiverClass__field1_", Node.class)));
    /**
     * Takes the next 4 bits, 17 to 20, of the same state int, so the bit ranges of the three
     * helpers sharing getIter_state_0_ do not overlap.
     */
    private static final PySequenceCheckNode INLINED_GET_ITER_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineTarget.create(PySequenceCheckNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(17, 4), ReferenceField.create(GetIterData.lookup_(), "getIter_sequenceCheckNode__field1_", Node.class)));
    /**
     * Uses bit 21 alone, so getIter_state_0_ uses 22 bits in total across these three helpers.
     */
    private static final Lazy INLINED_GET_ITER_RAISE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(21, 1), ReferenceField.create(GetIterData.lookup_(), "getIter_raise__field1_", Node.class)));
    /**
     * Needs 25 bits, more than are left in getIter_state_0_, so it gets getIter_state_1_ starting
     * at bit 0, plus three node reference slots.
     */
    private static final PyIterCheckNode INLINED_GET_ITER_CHECK_NODE_ = PyIterCheckNodeGen.inline(InlineTarget.create(PyIterCheckNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER.subUpdater(0, 25), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field1_", Node.class), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field2_", Node.class), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field3_", Node.class)));

    /**
     * Single shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks the range case as active and bit 1 the general case; 0 means nothing has been
     * specialized yet. Bits are only ever added, for example 0 becomes 0b1 after a range and then
     * 0b11 after a list. Compiled code treats this value as a constant, which is why changes
     * happen only after transferToInterpreterAndInvalidate.
     */
    @CompilationFinal private int state_0_;
    /**
     * Factory shared by both cases; whichever case specializes first creates it, and the other
     * reuses it.
     */
    @Child private PythonObjectFactory factory;
    /**
     * Holds the general case's helper nodes and their packed state; it stays null until that case
     * is specialized.
     */
    @Child private PyObjectGetIterNodeGen.GetIterData getIter_cache;

    private PyObjectGetIterNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Node arg0Value, Object arg1Value) {
        // Read once into a local so every test below sees the same snapshot.
        int state_0 = state_0_;
        if (state_0 != 0) {
            // Both the bit and the type must match; a range arriving when only bit 1 is set falls
            // through to the general case, which also accepts ranges.
            if ((state_0 & 0b1) != 0 /* is-active getIterRange(PIntRange, PythonObjectFactory) */ && arg1Value instanceof PIntRange) {
                PIntRange arg1Value_ = (PIntRange) arg1Value;
                PythonObjectFactory factory_ = this.factory;
                // The fast path is used only if the factory field is populated; otherwise control
                // falls to specialization.
                if (factory_ != null) {
                    return PyObjectGetIter.getIterRange(arg1Value_, factory_);
                }
            }
            // The general case has no type guard, so it handles any object.
            if ((state_0 & 0b10) != 0 /* is-active getIter(Frame, Node, Object, GetClassNode, LookupSpecialMethodSlotNode, PySequenceCheckNode, PythonObjectFactory, Lazy, CallUnaryMethodNode, PyIterCheckNode) */) {
                PyObjectGetIterNodeGen.GetIterData s1_ = this.getIter_cache;
                if (s1_ != null) {
                    PythonObjectFactory factory_1 = this.factory;
                    if (factory_1 != null) {
                        // s1_ is passed as the node argument, so the static inlined helpers read
                        // and write their packed state in this GetIterData's fields.
                        return PyObjectGetIter.getIter(frameValue, s1_, arg1Value, INLINED_GET_ITER_GET_RECEIVER_CLASS_, s1_.lookupIter_, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, factory_1, INLINED_GET_ITER_RAISE_, s1_.callIter_, INLINED_GET_ITER_CHECK_NODE_);
                    }
                }
            }
        }
        // Reached when no active case fits, for example on the first call with state 0, or when
        // only bit 0 is set and a non-range value arrives. Invalidation discards compiled code
        // built on the old state before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Picks the case for this argument, installs whatever that case needs, adds its bit to
     * state_0_ and returns its result, so the next call with a similar argument takes the fast
     * path in execute.
     */
    private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        if (arg1Value instanceof PIntRange) {
            PIntRange arg1Value_ = (PIntRange) arg1Value;
            PythonObjectFactory factory_;
            // Reuses the shared factory if the other case already created it; otherwise it creates
            // one and adopts it as a child of this node with insert.
            PythonObjectFactory factory__shared = this.factory;
            if (factory__shared != null) {
                factory_ = factory__shared;
            } else {
                factory_ = this.insert((PythonObjectFactory.create()));
                // Null is reserved to mean "not yet initialized" for the shared field, so a null
                // factory could never be told apart from a missing one and is rejected with
                // IllegalStateException.
                if (factory_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.factory == null) {
                // Makes sure the factory's construction is visible before other threads can read
                // the reference through the field without locking.
                VarHandle.storeStoreFence();
                this.factory = factory_;
            }
            // The state bit is written after the factory, so a reader that sees the bit also sees
            // a non-null factory, or else falls back to specialization through the null check.
            state_0 = state_0 | 0b1 /* add-active getIterRange(PIntRange, PythonObjectFactory) */;
            state_0_ = state_0;
            return PyObjectGetIter.getIterRange(arg1Value_, factory_);
        }
        // Fresh holder adopted as a child of this node; the helpers below are adopted under it
        // instead of under this node.
        PyObjectGetIterNodeGen.GetIterData s1_ = this.insert(new PyObjectGetIterNodeGen.GetIterData());
        // Looks up the type's Iter special method slot; the cache must not be null, which
        // requireNonNull enforces.
        LookupSpecialMethodSlotNode lookupIter__ = (s1_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Iter))));
        Objects.requireNonNull(lookupIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.lookupIter_ = lookupIter__;
        PythonObjectFactory factory_1;
        PythonObjectFactory factory_1_shared = this.factory;
        if (factory_1_shared != null) {
            factory_1 = factory_1_shared;
        } else {
            // When the range case has not created the factory yet, it is created here and adopted
            // by s1_, but it is still stored in the shared field below so a later range
            // specialization reuses it.
            factory_1 = s1_.insert((PythonObjectFactory.create()));
            if (factory_1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        // There is no fence here; the fence before getIter_cache is published also orders this
        // store ahead of that publication.
        if (this.factory == null) {
            this.factory = factory_1;
        }
        // Node that calls the looked-up Iter method with the receiver as its one argument.
        CallUnaryMethodNode callIter__ = (s1_.insert((CallUnaryMethodNode.create())));
        Objects.requireNonNull(callIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.callIter_ = callIter__;
        // Ensures s1_ is fully filled in, with lookupIter_ and callIter_ set, before any thread
        // can reach it through getIter_cache.
        VarHandle.storeStoreFence();
        this.getIter_cache = s1_;
        // Published last, so a fast-path reader that sees bit 1 normally finds getIter_cache set;
        // the null checks in execute cover any other order.
        state_0 = state_0 | 0b10 /* add-active getIter(Frame, Node, Object, GetClassNode, LookupSpecialMethodSlotNode, PySequenceCheckNode, PythonObjectFactory, Lazy, CallUnaryMethodNode, PyIterCheckNode) */;
        state_0_ = state_0;
        return PyObjectGetIter.getIter(frameValue, s1_, arg1Value, INLINED_GET_ITER_GET_RECEIVER_CLASS_, lookupIter__, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, factory_1, INLINED_GET_ITER_RAISE_, callIter__, INLINED_GET_ITER_CHECK_NODE_);
    }

    /**
     * Creates a new cached {@link PyObjectGetIter} node in uninitialized state.
     */
    @NeverDefault
    public static PyObjectGetIter create() {
        return new PyObjectGetIterNodeGen();
    }

    /**
     * Creates a {@link PyObjectGetIter} node whose state is stored in the fields of the given
     * inline target.
     */
    @NeverDefault
    public static PyObjectGetIter inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        // The required fields match Inlined's constructor: two state bits at index 0, then the
        // factory and GetIterData references at indices 1 and 2.
        return new Inlined(target);
    }

    /**
     * Gets the shared uncached version of the {@link PyObjectGetIter} node.
     */
    @NeverDefault
    public static PyObjectGetIter getUncached() {
        return UNCACHED;
    }

    /**
     * Same two-case logic as the outer class, but every field is a StateField or ReferenceField
     * accessor resolved against the host node passed as arg0Value. The instance itself holds no
     * per-use state, is never adopted into a tree, and the caller must pass the same host node on
     * every call.
     */
    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetIter implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<PythonObjectFactory> factory;
        private final ReferenceField<PyObjectGetIterNodeGen.GetIterData> getIter_cache;
        private final GetClassNode getIter_getReceiverClass_;
        private final PySequenceCheckNode getIter_sequenceCheckNode_;
        private final Lazy getIter_raise_;
        private final PyIterCheckNode getIter_checkNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectGetIter.class);
            // Bits 0 to 1 of the host's state field are the same two case bits as state_0_ in the
            // outer class.
            this.state_0_ = target.getState(0, 2);
            this.factory = target.getReference(1, PythonObjectFactory.class);
            this.getIter_cache = target.getReference(2, PyObjectGetIterNodeGen.GetIterData.class);
            // These helpers use the same bit layout as the static helpers above, and their state
            // still lives in GetIterData fields, not in the host.
            this.getIter_getReceiverClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(GetIterData.lookup_(), "getIter_getReceiverClass__field1_", Node.class)));
            this.getIter_sequenceCheckNode_ = PySequenceCheckNodeGen.inline(InlineTarget.create(PySequenceCheckNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(17, 4), ReferenceField.create(GetIterData.lookup_(), "getIter_sequenceCheckNode__field1_", Node.class)));
            this.getIter_raise_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(21, 1), ReferenceField.create(GetIterData.lookup_(), "getIter_raise__field1_", Node.class)));
            this.getIter_checkNode_ = PyIterCheckNodeGen.inline(InlineTarget.create(PyIterCheckNode.class, GET_ITER__PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER.subUpdater(0, 25), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field1_", Node.class), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field2_", Node.class), ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field3_", Node.class)));
        }

        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value) {
            // The state, factory and cache are all read from arg0Value, the host node that owns
            // the inlined fields.
            int state_0 = state_0_.get(arg0Value);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getIterRange(PIntRange, PythonObjectFactory) */ && arg1Value instanceof PIntRange) {
                    PIntRange arg1Value_ = (PIntRange) arg1Value;
                    PythonObjectFactory factory_ = this.factory.get(arg0Value);
                    if (factory_ != null) {
                        return PyObjectGetIter.getIterRange(arg1Value_, factory_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getIter(Frame, Node, Object, GetClassNode, LookupSpecialMethodSlotNode, PySequenceCheckNode, PythonObjectFactory, Lazy, CallUnaryMethodNode, PyIterCheckNode) */) {
                    PyObjectGetIterNodeGen.GetIterData s1_ = this.getIter_cache.get(arg0Value);
                    if (s1_ != null) {
                        PythonObjectFactory factory_1 = this.factory.get(arg0Value);
                        if (factory_1 != null) {
                            return PyObjectGetIter.getIter(frameValue, s1_, arg1Value, this.getIter_getReceiverClass_, s1_.lookupIter_, this.getIter_sequenceCheckNode_, factory_1, this.getIter_raise_, s1_.callIter_, this.getIter_checkNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value) {
            int state_0 = state_0_.get(arg0Value);
            if (arg1Value instanceof PIntRange) {
                PIntRange arg1Value_ = (PIntRange) arg1Value;
                PythonObjectFactory factory_;
                PythonObjectFactory factory__shared = this.factory.get(arg0Value);
                if (factory__shared != null) {
                    factory_ = factory__shared;
                } else {
                    // Adopted as a child of the host node, since this Inlined instance is not part
                    // of the tree.
                    factory_ = arg0Value.insert((PythonObjectFactory.create()));
                    if (factory_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory.get(arg0Value) == null) {
                    VarHandle.storeStoreFence();
                    this.factory.set(arg0Value, factory_);
                }
                state_0 = state_0 | 0b1 /* add-active getIterRange(PIntRange, PythonObjectFactory) */;
                state_0_.set(arg0Value, state_0);
                return PyObjectGetIter.getIterRange(arg1Value_, factory_);
            }
            // The data holder is adopted by the host node, so its helper children join the host's
            // subtree.
            PyObjectGetIterNodeGen.GetIterData s1_ = arg0Value.insert(new PyObjectGetIterNodeGen.GetIterData());
            LookupSpecialMethodSlotNode lookupIter__ = (s1_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Iter))));
            Objects.requireNonNull(lookupIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.lookupIter_ = lookupIter__;
            PythonObjectFactory factory_1;
            PythonObjectFactory factory_1_shared = this.factory.get(arg0Value);
            if (factory_1_shared != null) {
                factory_1 = factory_1_shared;
            } else {
                factory_1 = s1_.insert((PythonObjectFactory.create()));
                if (factory_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.factory.get(arg0Value) == null) {
                this.factory.set(arg0Value, factory_1);
            }
            CallUnaryMethodNode callIter__ = (s1_.insert((CallUnaryMethodNode.create())));
            Objects.requireNonNull(callIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.callIter_ = callIter__;
            VarHandle.storeStoreFence();
            // Published after the fence so other threads see a fully filled GetIterData through
            // the host's reference field.
            this.getIter_cache.set(arg0Value, s1_);
            state_0 = state_0 | 0b10 /* add-active getIter(Frame, Node, Object, GetClassNode, LookupSpecialMethodSlotNode, PySequenceCheckNode, PythonObjectFactory, Lazy, CallUnaryMethodNode, PyIterCheckNode) */;
            state_0_.set(arg0Value, state_0);
            return PyObjectGetIter.getIter(frameValue, s1_, arg1Value, this.getIter_getReceiverClass_, lookupIter__, this.getIter_sequenceCheckNode_, factory_1, this.getIter_raise_, callIter__, this.getIter_checkNode_);
        }

    }

    /**
     * Child-node holder for the general case. Its plain fields store the packed state and node
     * references of the inlined helpers, and lookup_ gives StateField and ReferenceField private
     * access to those fields by name.
     */
    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class GetIterData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 21 are shared by the class, sequence-check and raise helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int getIter_state_0_;
        /**
         * Bits 0 to 24 belong to the iterator-check helper.
         */
        @CompilationFinal @UnsafeAccessedField private int getIter_state_1_;
        @Child @UnsafeAccessedField private Node getIter_getReceiverClass__field1_;
        @Child LookupSpecialMethodSlotNode lookupIter_;
        @Child @UnsafeAccessedField private Node getIter_sequenceCheckNode__field1_;
        @Child @UnsafeAccessedField private Node getIter_raise__field1_;
        @Child CallUnaryMethodNode callIter_;
        /**
         * Three node reference slots used together by the iterator-check helper.
         */
        @Child @UnsafeAccessedField private Node getIter_checkNode__field1_;
        @Child @UnsafeAccessedField private Node getIter_checkNode__field2_;
        @Child @UnsafeAccessedField private Node getIter_checkNode__field3_;

        GetIterData() {
        }

        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant: each call takes the uncached version of every helper, and ranges are
     * still routed to getIterRange first.
     */
    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetIter implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value) {
            // Makes sure this path runs only in the interpreter and is never part of compiled
            // code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg1Value instanceof PIntRange) {
                PIntRange arg1Value_ = (PIntRange) arg1Value;
                return PyObjectGetIter.getIterRange(arg1Value_, PythonObjectFactory.getUncached());
            }
            // arg0Value serves as the node argument here, where the cached variants pass their
            // GetIterData instead.
            return PyObjectGetIter.getIter(frameValue, arg0Value, arg1Value, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Iter), PySequenceCheckNodeGen.getUncached(), PythonObjectFactory.getUncached(), Lazy.getUncached(), CallUnaryMethodNode.getUncached(), PyIterCheckNodeGen.getUncached());
        }

    }
}
