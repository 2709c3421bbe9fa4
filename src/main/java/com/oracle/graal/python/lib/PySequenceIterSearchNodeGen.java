/*
 * Provides the runnable forms of a Truffle node whose work is done by the static
 * PySequenceIterSearchNode.search. That method receives the frame, an inlining node, two objects,
 * an int and ten helper nodes and profiles. The cached form keeps those helpers in fields of its
 * own instance, and the Inlined form keeps them in fields of a host node described by an
 * InlineTarget. The Uncached form passes uncached helpers on every call. The cached and inlined
 * forms start unspecialized: the first execute creates the three non-inlinable children, sets bit
 * 0 of state 0, and later calls go straight to search. LazyPySequenceIterSeachNodeGen wraps all
 * this so a cached search node is created under a host only when first requested.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectRichCompareBool.EqNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNode.LazyPySequenceIterSeachNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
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
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached variant, returned by create(). The helper state lives in fields of this instance, so this
 * node is itself the inlining node passed to search.
 */
@GeneratedBy(PySequenceIterSearchNode.class)
public final class PySequenceIterSearchNodeGen extends PySequenceIterSearchNode {

    /**
     * Bit-field updaters bound by name to state_0_ through state_3_ below, so renaming a field
     * breaks the lookup when the class loads. State 0 holds 28 bits: bit 0 is the specialization
     * flag, bits 1-2 belong to the iterator getter, 3-24 to the no-iterator profile, 25 to the
     * raise node and 26-27 to the op value profile.
     */
    private static final InlineSupport.StateField STATE_0_PySequenceIterSearchNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * State 1 is used only by the iterator-class lookup, which takes its low 17 bits.
     */
    private static final InlineSupport.StateField STATE_1_PySequenceIterSearchNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * State 2 holds the 22 bits of the no-next profile.
     */
    private static final InlineSupport.StateField STATE_2_PySequenceIterSearchNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * State 3 holds the 22 bits of the stop-iteration profile.
     */
    private static final InlineSupport.StateField STATE_3_PySequenceIterSearchNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
    /**
     * Shared static descriptors: each inlined helper reads and writes the fields of the node it is
     * given, so one instance serves every cached node. The sub-updater ranges must not overlap;
     * offsets 1+2, 3+22, 25+1 and 26+2 fill state 0 up to exactly 28 bits.
     */
    private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PySequenceIterSearchNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
    private static final IsBuiltinObjectProfile INLINED_NO_ITER_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_PySequenceIterSearchNode_UPDATER.subUpdater(3, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noIterProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noIterProfile__field2_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PySequenceIterSearchNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
    private static final GetClassNode INLINED_GET_ITER_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_PySequenceIterSearchNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterClass__field1_", Node.class)));
    private static final IsBuiltinObjectProfile INLINED_NO_NEXT_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, STATE_2_PySequenceIterSearchNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noNextProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noNextProfile__field2_", Node.class)));
    private static final IsBuiltinObjectProfile INLINED_STOP_ITERATION_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, STATE_3_PySequenceIterSearchNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field2_", Node.class)));
    /**
     * Profiles an int through a 2-bit slice of state 0, with the cached value kept in
     * opProfile__field1_.
     */
    private static final InlinedIntValueProfile INLINED_OP_PROFILE_ = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class, STATE_0_PySequenceIterSearchNode_UPDATER.subUpdater(26, 2), InlineSupport.IntField.create(MethodHandles.lookup(), "opProfile__field1_")));

    /**
     * Single shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Read once per execute into a local; bit 0 set means the three children below have been
     * stored. It is written only after transferToInterpreterAndInvalidate, so compiled code may
     * treat it as a constant.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @CompilationFinal @UnsafeAccessedField private int state_2_;
    @CompilationFinal @UnsafeAccessedField private int state_3_;
    /**
     * Storage owned by the inlined helpers; each name must match the string given to its static
     * descriptor above.
     */
    @Child @UnsafeAccessedField private Node getIter__field1_;
    @Child @UnsafeAccessedField private Node getIter__field2_;
    @Child @UnsafeAccessedField private Node noIterProfile__field1_;
    @Child @UnsafeAccessedField private Node noIterProfile__field2_;
    @Child @UnsafeAccessedField private Node raiseNode__field1_;
    @Child @UnsafeAccessedField private Node getIterClass__field1_;
    /**
     * Looks up the Next special slot. It is created in executeAndSpecialize, so it stays null
     * until the first execution.
     */
    @Child private LookupSpecialMethodSlotNode lookupIternext_;
    @Child @UnsafeAccessedField private Node noNextProfile__field1_;
    @Child @UnsafeAccessedField private Node noNextProfile__field2_;
    /**
     * Calls the looked-up slot with one argument; null until the first execution.
     */
    @Child private CallUnaryMethodNode callNext_;
    /**
     * Equality node handed to search; null until the first execution.
     */
    @Child private EqNode eqNode_;
    @Child @UnsafeAccessedField private Node stopIterationProfile__field1_;
    @Child @UnsafeAccessedField private Node stopIterationProfile__field2_;
    /**
     * Holds the value cached by the op profile, paired with bits 26-27 of state 0.
     */
    @CompilationFinal @UnsafeAccessedField private int opProfile__field1_;

    /**
     * Private; instances come only from create().
     */
    private PySequenceIterSearchNodeGen() {
    }

    /**
     * Fast path: when bit 0 is set and all three children are present, it delegates straight to
     * search with this node as the inlining node. arg0Value is not passed on, because the inlined
     * helpers live on this instance.
     */
    @Override
    public int execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
        int state_0 = state_0_;
        if ((state_0 & 0b1) != 0) {
            LookupSpecialMethodSlotNode lookupIternext__ = this.lookupIternext_;
            if (lookupIternext__ != null) {
                CallUnaryMethodNode callNext__ = this.callNext_;
                if (callNext__ != null) {
                    EqNode eqNode__ = this.eqNode_;
                    if (eqNode__ != null) {
                        return PySequenceIterSearchNode.search(frameValue, this, arg1Value, arg2Value, arg3Value, INLINED_GET_ITER_, INLINED_NO_ITER_PROFILE_, INLINED_RAISE_NODE_, INLINED_GET_ITER_CLASS_, lookupIternext__, INLINED_NO_NEXT_PROFILE_, callNext__, eqNode__, INLINED_STOP_ITERATION_PROFILE_, INLINED_OP_PROFILE_);
                    }
                }
            }
        }
        // Any missing piece means the node is still unspecialized, so it leaves compiled code,
        // invalidates it and sets up the children in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    /**
     * Creates and adopts the three children, publishes each one, then sets the flag. It ends with
     * the same search call as the fast path, so the first call still returns a result.
     */
    private int executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
        int state_0 = state_0_;
        // insert adopts the new child under this node, giving it a parent so it belongs to this
        // node's tree.
        LookupSpecialMethodSlotNode lookupIternext__ = this.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Next)));
        // Fails with the fixed cache message if the factory returns null, since a null here would
        // read as "not yet created" on the fast path.
        Objects.requireNonNull(lookupIternext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the fully built child visible before its reference is stored, so a
        // thread reading the field without a lock does not see a half-initialized node.
        VarHandle.storeStoreFence();
        lookupIternext_ = lookupIternext__;
        CallUnaryMethodNode callNext__ = this.insert((CallUnaryMethodNode.create()));
        Objects.requireNonNull(callNext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        callNext_ = callNext__;
        EqNode eqNode__ = this.insert((EqNode.create()));
        Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        eqNode_ = eqNode__;
        // The flag is set only after all three fields are stored; the fast path also checks each
        // one for null.
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        return PySequenceIterSearchNode.search(frameValue, this, arg1Value, arg2Value, arg3Value, INLINED_GET_ITER_, INLINED_NO_ITER_PROFILE_, INLINED_RAISE_NODE_, INLINED_GET_ITER_CLASS_, lookupIternext__, INLINED_NO_NEXT_PROFILE_, callNext__, eqNode__, INLINED_STOP_ITERATION_PROFILE_, INLINED_OP_PROFILE_);
    }

    /**
     * Returns a fresh cached node with all state zero; it specializes on its first execute.
     */
    @NeverDefault
    public static PySequenceIterSearchNode create() {
        return new PySequenceIterSearchNodeGen();
    }

    /**
     * Returns the single shared uncached instance, which keeps no state and is not adopted.
     */
    @NeverDefault
    public static PySequenceIterSearchNode getUncached() {
        return UNCACHED;
    }

    /**
     * Returns a node that stores its state in the host's fields. In order, it requires four state
     * fields of 28, 17, 22 and 22 bits, thirteen Node references and one int field. The
     * InlineTarget must supply them at indices 0 to 17 in exactly that order, as the Inlined
     * constructor reads them by index.
     */
    @NeverDefault
    public static PySequenceIterSearchNode inline(@RequiredField(bits = 28, value = StateField.class) @RequiredField(bits = 17, value = StateField.class) @RequiredField(bits = 22, value = StateField.class) @RequiredField(bits = 22, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(InlineSupport.IntField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined variant. The instance holds only field descriptors, and every read or write goes to
     * the host node passed as arg0Value.
     */
    @GeneratedBy(PySequenceIterSearchNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceIterSearchNode implements UnadoptableNode {

        /**
         * Descriptors for the host's four state words; state 0 is limited to 28 bits and the rest
         * to 17, 22 and 22.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final StateField state_2_;
        private final StateField state_3_;
        private final ReferenceField<Node> getIter__field1_;
        private final ReferenceField<Node> getIter__field2_;
        private final ReferenceField<Node> noIterProfile__field1_;
        private final ReferenceField<Node> noIterProfile__field2_;
        private final ReferenceField<Node> raiseNode__field1_;
        private final ReferenceField<Node> getIterClass__field1_;
        /**
         * Descriptor for the Next-slot lookup child, read and written through the host node.
         */
        private final ReferenceField<LookupSpecialMethodSlotNode> lookupIternext_;
        private final ReferenceField<Node> noNextProfile__field1_;
        private final ReferenceField<Node> noNextProfile__field2_;
        private final ReferenceField<CallUnaryMethodNode> callNext_;
        private final ReferenceField<EqNode> eqNode_;
        private final ReferenceField<Node> stopIterationProfile__field1_;
        private final ReferenceField<Node> stopIterationProfile__field2_;
        private final IntField opProfile__field1_;
        /**
         * Helpers built from this instance's descriptors rather than the static ones of the cached
         * class, so their state lands in the host.
         */
        private final PyObjectGetIter getIter_;
        private final IsBuiltinObjectProfile noIterProfile_;
        private final PRaiseNode.Lazy raiseNode_;
        private final GetClassNode getIterClass_;
        private final IsBuiltinObjectProfile noNextProfile_;
        private final IsBuiltinObjectProfile stopIterationProfile_;
        private final InlinedIntValueProfile opProfile_;

        /**
         * Binds the descriptors by index: 0-3 for state, 4-16 for references and 17 for the int
         * field. It then carves the same bit sub-ranges the cached class uses, so both variants
         * lay out state identically.
         */
        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceIterSearchNode.class);
            this.state_0_ = target.getState(0, 28);
            this.state_1_ = target.getState(1, 17);
            this.state_2_ = target.getState(2, 22);
            this.state_3_ = target.getState(3, 22);
            this.getIter__field1_ = target.getReference(4, Node.class);
            this.getIter__field2_ = target.getReference(5, Node.class);
            this.noIterProfile__field1_ = target.getReference(6, Node.class);
            this.noIterProfile__field2_ = target.getReference(7, Node.class);
            this.raiseNode__field1_ = target.getReference(8, Node.class);
            this.getIterClass__field1_ = target.getReference(9, Node.class);
            this.lookupIternext_ = target.getReference(10, LookupSpecialMethodSlotNode.class);
            this.noNextProfile__field1_ = target.getReference(11, Node.class);
            this.noNextProfile__field2_ = target.getReference(12, Node.class);
            this.callNext_ = target.getReference(13, CallUnaryMethodNode.class);
            this.eqNode_ = target.getReference(14, EqNode.class);
            this.stopIterationProfile__field1_ = target.getReference(15, Node.class);
            this.stopIterationProfile__field2_ = target.getReference(16, Node.class);
            this.opProfile__field1_ = target.getPrimitive(17, InlineSupport.IntField.class);
            this.getIter_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, this.state_0_.subUpdater(1, 2), this.getIter__field1_, this.getIter__field2_));
            this.noIterProfile_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, this.state_0_.subUpdater(3, 22), this.noIterProfile__field1_, this.noIterProfile__field2_));
            this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(25, 1), this.raiseNode__field1_));
            this.getIterClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, this.state_1_.subUpdater(0, 17), this.getIterClass__field1_));
            this.noNextProfile_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, this.state_2_.subUpdater(0, 22), this.noNextProfile__field1_, this.noNextProfile__field2_));
            this.stopIterationProfile_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, this.state_3_.subUpdater(0, 22), this.stopIterationProfile__field1_, this.stopIterationProfile__field2_));
            this.opProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state_0_.subUpdater(26, 2), this.opProfile__field1_));
        }

        /**
         * Same fast path as the cached variant, except that state and children are read from
         * arg0Value, and search receives arg0Value, not this, as the inlining node.
         */
        @Override
        public int execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b1) != 0) {
                LookupSpecialMethodSlotNode lookupIternext__ = this.lookupIternext_.get(arg0Value);
                if (lookupIternext__ != null) {
                    CallUnaryMethodNode callNext__ = this.callNext_.get(arg0Value);
                    if (callNext__ != null) {
                        EqNode eqNode__ = this.eqNode_.get(arg0Value);
                        if (eqNode__ != null) {
                            // Assertion-only check that arg0Value really carries every field these
                            // descriptors point at; it runs only when assertions are enabled.
                            assert InlineSupport.validate(arg0Value, this.state_0_, this.getIter__field1_, this.getIter__field2_, this.state_0_, this.noIterProfile__field1_, this.noIterProfile__field2_, this.state_0_, this.raiseNode__field1_, this.state_1_, this.getIterClass__field1_, this.state_2_, this.noNextProfile__field1_, this.noNextProfile__field2_, this.state_3_, this.stopIterationProfile__field1_, this.stopIterationProfile__field2_, this.state_0_, this.opProfile__field1_);
                            return PySequenceIterSearchNode.search(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, getIter_, noIterProfile_, raiseNode_, getIterClass_, lookupIternext__, noNextProfile_, callNext__, eqNode__, stopIterationProfile_, opProfile_);
                        }
                    }
                }
            }
            // Unspecialized in this host, so it invalidates compiled code and specializes in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Mirrors the cached executeAndSpecialize, but the children are adopted by the host node,
         * since this Inlined instance is unadoptable.
         */
        private int executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
            int state_0 = this.state_0_.get(arg0Value);
            LookupSpecialMethodSlotNode lookupIternext__ = arg0Value.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Next)));
            Objects.requireNonNull(lookupIternext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lookupIternext_.set(arg0Value, lookupIternext__);
            CallUnaryMethodNode callNext__ = arg0Value.insert((CallUnaryMethodNode.create()));
            Objects.requireNonNull(callNext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNext_.set(arg0Value, callNext__);
            EqNode eqNode__ = arg0Value.insert((EqNode.create()));
            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.eqNode_.set(arg0Value, eqNode__);
            // The flag goes into the host's state 0 only after all three children are stored.
            state_0 = state_0 | 0b1;
            this.state_0_.set(arg0Value, state_0);
            assert InlineSupport.validate(arg0Value, this.state_0_, this.getIter__field1_, this.getIter__field2_, this.state_0_, this.noIterProfile__field1_, this.noIterProfile__field2_, this.state_0_, this.raiseNode__field1_, this.state_1_, this.getIterClass__field1_, this.state_2_, this.noNextProfile__field1_, this.noNextProfile__field2_, this.state_3_, this.stopIterationProfile__field1_, this.stopIterationProfile__field2_, this.state_0_, this.opProfile__field1_);
            return PySequenceIterSearchNode.search(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this.getIter_, this.noIterProfile_, this.raiseNode_, this.getIterClass_, lookupIternext__, this.noNextProfile_, callNext__, eqNode__, this.stopIterationProfile_, this.opProfile_);
        }

    }
    /**
     * Uncached variant used by getUncached: it has no fields and no profiling state, and takes
     * uncached helpers on each call.
     */
    @GeneratedBy(PySequenceIterSearchNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceIterSearchNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
            // Invalidates and leaves compiled code first, so compiled code never continues past
            // this point.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The Next slot is requested here as well, matching the child the cached forms create
            // in executeAndSpecialize; arg0Value is forwarded as the inlining node.
            return PySequenceIterSearchNode.search(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, PyObjectGetIter.getUncached(), IsBuiltinObjectProfile.getUncached(), PRaiseNode.Lazy.getUncached(), GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Next), IsBuiltinObjectProfile.getUncached(), CallUnaryMethodNode.getUncached(), EqNode.getUncached(), IsBuiltinObjectProfile.getUncached(), InlinedIntValueProfile.getUncached());
        }

    }

    /**
     * Holder for the lazy wrapper's variants. The wrapper yields a PySequenceIterSearchNode on
     * demand, creating it and caching it under the host the first time.
     */
    @GeneratedBy(LazyPySequenceIterSeachNode.class)
    public static final class LazyPySequenceIterSeachNodeGen {

        /**
         * Single shared uncached wrapper.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyPySequenceIterSeachNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide a 1-bit state field and one reference field, read at indices 0 and
         * 1.
         */
        @NeverDefault
        public static LazyPySequenceIterSeachNode inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined wrapper: the cached search node lives in the host's reference field and is
         * created on the first execute.
         */
        @GeneratedBy(LazyPySequenceIterSeachNode.class)
        @DenyReplace
        private static final class Inlined extends LazyPySequenceIterSeachNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<PySequenceIterSearchNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyPySequenceIterSeachNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, PySequenceIterSearchNode.class);
            }

            /**
             * Once the flag is set and the reference is non-null, passes the stored search node to
             * doIt; otherwise it specializes.
             */
            @Override
            protected PySequenceIterSearchNode execute(Node arg0Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0) {
                    PySequenceIterSearchNode node__ = this.node_.get(arg0Value);
                    if (node__ != null) {
                        return LazyPySequenceIterSeachNode.doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates a new cached search node, adopts it under the host, publishes it behind a
             * fence, then sets bit 0 and passes it to doIt.
             */
            private PySequenceIterSearchNode executeAndSpecialize(Node arg0Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // The created node starts unspecialized and specializes itself on its own first
                // execute.
                PySequenceIterSearchNode node__ = arg0Value.insert((PySequenceIterSearchNodeGen.create()));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node_.set(arg0Value, node__);
                state_0 = state_0 | 0b1;
                this.state_0_.set(arg0Value, state_0);
                return LazyPySequenceIterSeachNode.doIt(node__);
            }

        }
        /**
         * Uncached wrapper: it always hands the uncached search node to doIt.
         */
        @GeneratedBy(LazyPySequenceIterSeachNode.class)
        @DenyReplace
        private static final class Uncached extends LazyPySequenceIterSeachNode implements UnadoptableNode {

            /**
             * Marked TruffleBoundary, so this call is not inlined into compiled callers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected PySequenceIterSearchNode execute(Node arg0Value) {
                return LazyPySequenceIterSeachNode.doIt(PySequenceIterSearchNodeGen.getUncached());
            }

        }
    }
}
