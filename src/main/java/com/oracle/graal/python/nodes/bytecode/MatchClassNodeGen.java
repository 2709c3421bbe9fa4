/*
 * Runs the single specialization of MatchClassNode, passing the work to the inherited match
 * method. The first call goes through executeAndSpecialize, which caches the keyword-name array,
 * creates and adopts seven child nodes, and sets bit 0 of state_0_. Later calls take the fast path
 * in execute, which checks that bit and every cached field before calling match with the cached
 * children. Several helper nodes are inlined: each is a static instance that keeps its own
 * profiling state in bit ranges of state_0_, state_1_ and state_2_ and in the reference fields
 * below. If the fast-path checks fail, the compiled code is invalidated and specialization runs
 * again.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MatchClassNode.class)
public final class MatchClassNodeGen extends MatchClassNode {

    /**
     * Updaters for the three int state words, split into bit ranges by subUpdater(offset, length).
     * state_0_ holds bit 0 (the specialization flag), bits 1 to 5 (type check) and bits 6 to 31
     * (attribute lookup). state_1_ holds bits 0 to 13 (rest of attribute lookup), 14 to 15 (exact
     * tuple check), 16 to 18 (tuple size) and 19 to 22 (str check). state_2_ holds bits 0 to 21
     * (class profile).
     */
    private static final InlineSupport.StateField STATE_0_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * The inlined node objects are static and shared by all instances, so they hold no per-node
     * data. Their state is read from and written to the node passed as inliningTarget, which is
     * always this, through the updaters and reference fields named here.
     */
    private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,MatchClassNodeGen.STATE_0_MatchClassNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
    /**
     * Attribute lookup needs 40 state bits, so its range spans two words: 26 bits from state_0_
     * (offset 6, so 6 + 26 = 32 fills the word) and 14 bits from state_1_ starting at 0. It also
     * uses eleven reference fields, getAttr__field2_ through getAttr__field12_.
     */
    private static final PyObjectGetAttrO INLINED_GET_ATTR_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class,MatchClassNodeGen.STATE_0_MatchClassNode_UPDATER.subUpdater(6, 26),MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field3_", Object.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field4_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field5_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field6_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field7_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field8_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field9_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field10_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field11_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field12_", Node.class)));
    /**
     * The class profile gets its own word, state_2_, because 22 bits fit in neither remaining gap:
     * state_0_ is full and state_1_ has bits 23 to 31 left.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,MatchClassNodeGen.STATE_2_MatchClassNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class)));
    private static final PyTupleCheckExactNode INLINED_TUPLE_CHECK_EXACT_NODE_ = PyTupleCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckExactNode.class,MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(14, 2)));
    private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class,MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_", Node.class),InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field2_", Node.class)));
    private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(19, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));

    /**
     * Each word is compilation-final, so compiled code treats the bits as constants. Any change to
     * them must be preceded by invalidation, as execute does before calling executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

    /**
     * Set once from the first call's fourth argument. With dimensions = 1, the compiler may also
     * fold the array's elements as constants, so the array's contents must not be modified after
     * caching.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private TruffleString[] kwArgs_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
    @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttr__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field7_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field8_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field9_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field10_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field11_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field12_;
    @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;
    @Node.Child private StringBuiltins.EqNode eqStrNode_;
    @Node.Child private PythonObjectFactory factory_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node tupleSizeNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node tupleSizeNode__field2_;
    @Node.Child private TupleBuiltins.GetItemNode getItemNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
    @Node.Child private PRaiseNode raise_;

    /**
     * Instances are made only through create.
     */
    private MatchClassNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object arg0, Object arg1, int arg2, TruffleString[] arg3) {
        // The state word is read once into a local, so the flag test and the field reads below
        // work from one snapshot.
        int state_0 = state_0_;
        // Bit 0 is set only at the end of executeAndSpecialize, after every cached field has been
        // stored.
        if ((state_0 & 0b1) != 0) {
            TruffleString[] kwArgs__ = this.kwArgs_;
            // Each cached field is also null-checked, not only the flag bit. If any is missing,
            // control falls through to the slow path instead of passing null to match.
            if (kwArgs__ != null) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                if (isInstanceNode__ != null) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode_;
                    if (getTypeFlagsNode__ != null) {
                        StringBuiltins.EqNode eqStrNode__ = this.eqStrNode_;
                        if (eqStrNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                                if (getItemNode__ != null) {
                                    PRaiseNode raise__ = this.raise_;
                                    if (raise__ != null) {
                                        // The inlined helpers locate their state fields through
                                        // this node, so it is passed as inliningTarget together
                                        // with the static helper instances.
                                        Node inliningTarget = this;
                                        // The cached kwArgs__ is passed next to arg3. After
                                        // specialization, match sees the array from the first call
                                        // through kwArgs__, whatever arg3 holds on a later call.
                                        return match((VirtualFrame) frame, arg0, arg1, arg2, arg3, inliningTarget, kwArgs__, INLINED_IS_TYPE_NODE_, isInstanceNode__, INLINED_GET_ATTR_, getTypeFlagsNode__, INLINED_IS_CLASS_PROFILE_, eqStrNode__, INLINED_TUPLE_CHECK_EXACT_NODE_, factory__, INLINED_TUPLE_SIZE_NODE_, getItemNode__, INLINED_UNICODE_CHECK_NODE_, raise__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Discards any compiled code that folded the current state before the slow path writes new
        // children and state bits.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, arg0, arg1, arg2, arg3);
    }

    /**
     * Creates every cached value, publishes it, sets the flag, and then computes this call's
     * result with the new values. If it runs again after the flag is set, it replaces all the
     * children with new ones.
     */
    private Object executeAndSpecialize(Frame frame, Object arg0, Object arg1, int arg2, TruffleString[] arg3) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        {
            inliningTarget = this;
            TruffleString[] kwArgs__ = arg3;
            // A null fourth argument throws NullPointerException here, before the flag is set. The
            // node then stays unspecialized, and the next call tries again.
            Objects.requireNonNull(kwArgs__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders every earlier write before the reference is published in the field.
            // Another thread that sees a non-null field therefore also sees a fully initialized
            // object. The same pattern is repeated for each cached child below.
            VarHandle.storeStoreFence();
            this.kwArgs_ = kwArgs__;
            // insert adopts the new node as a child of this node, so it becomes part of the tree
            // before it is executed.
            BuiltinFunctions.IsInstanceNode isInstanceNode__ = insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
            Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getTypeFlagsNode_ = getTypeFlagsNode__;
            StringBuiltins.EqNode eqStrNode__ = insert(StringBuiltinsFactory.EqNodeFactory.create());
            Objects.requireNonNull(eqStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.eqStrNode_ = eqStrNode__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            TupleBuiltins.GetItemNode getItemNode__ = insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
            Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getItemNode_ = getItemNode__;
            PRaiseNode raise__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raise_ = raise__;
            // The flag is set only after all seven fields are stored, so the fast path never
            // observes the flag with a field left unset.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            {
                // The first call's result comes from the freshly created nodes directly, not by
                // re-entering execute.
                return match((VirtualFrame) frame, arg0, arg1, arg2, arg3, inliningTarget, kwArgs__, INLINED_IS_TYPE_NODE_, isInstanceNode__, INLINED_GET_ATTR_, getTypeFlagsNode__, INLINED_IS_CLASS_PROFILE_, eqStrNode__, INLINED_TUPLE_CHECK_EXACT_NODE_, factory__, INLINED_TUPLE_SIZE_NODE_, getItemNode__, INLINED_UNICODE_CHECK_NODE_, raise__);
            }
        }
    }

    @NeverDefault
    public static MatchClassNode create() {
        return new MatchClassNodeGen();
    }
}
