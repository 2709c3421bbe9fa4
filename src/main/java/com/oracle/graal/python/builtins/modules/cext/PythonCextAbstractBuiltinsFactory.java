/*
 * Holds one nested node class per builtin declared in PythonCextAbstractBuiltins, covering number,
 * sequence, mapping, iterator and doc helpers, and each class is created through its static create
 * method. Each class keeps its progress in int state fields marked CompilationFinal. execute reads
 * those bits and runs the matching cached path when its guard holds; otherwise it leaves compiled
 * code with transferToInterpreterAndInvalidate and calls executeAndSpecialize. That slow path
 * inserts the needed children, publishes them behind a store-store fence, sets the state bit and
 * delegates to the builtin's static method. Inlined helper nodes share these state ints through
 * bit ranges chosen by subUpdater, and several classes keep per-path data nodes that are published
 * with compareAndSet, so racing threads retry instead of losing a cache.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.nodes.expression.UnaryOpNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.expression.BinaryOpNode;
import com.oracle.graal.python.nodes.expression.LookupAndCallInplaceNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceIterSearchNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallTernaryNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyMapping_Items;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyMapping_Values;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyTruffleMapping_Size;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ItemsNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ValuesNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;

/**
 * Outer holder with no state of its own. Callers reach a builtin's node through its nested class,
 * and that class's create method is the only public way in, because every builtin node's
 * constructor is private.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Node for PyIndex_Check. It has no specialization of its own: execute hands the argument to
     * the static check, together with this node as the inlining target and the shared inlined
     * PyIndexCheckNode. Every call therefore takes the same path, whatever the argument's type.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyIndex_Check.class)
    static final class PyIndex_CheckNodeGen extends PythonCextAbstractBuiltins.PyIndex_Check {

        /**
         * Access handle on this node's state_0_. The inlined check node below receives bits 0-6 of
         * that int through subUpdater(0, 7), so nothing else may store bits in that range.
         */
        private static final InlineSupport.StateField STATE_0_PyIndex_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static instance serves every node of this class. The inlined node holds no per-node
         * data itself; it reads and writes state_0_ and checkNode__field1_ of whichever node is
         * passed as the inlining target, which is why execute passes this.
         */
        private static final PyIndexCheckNode INLINED_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_PyIndex_Check_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child slot owned by the inlined check node. Only that node writes it, through the
         * ReferenceField handle declared above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

        private PyIndex_CheckNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            // The node itself is the inlining target, so the inlined node's state and child are
            // stored in this node's own fields.
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyIndex_Check.check(obj, inliningTarget, INLINED_CHECK_NODE_);
        }

        /**
         * The constructor is private, so instances come only from here. Each call returns a fresh
         * node whose state is 0.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIndex_Check create() {
            return new PyIndex_CheckNodeGen();
        }

    }
    /**
     * Node for PyNumber_Check, built like PyIndex_Check: no guard and no slow path, just a call to
     * the static check with the inlined PyNumberCheckNode. That node's state fills bits 0-6 of
     * state_0_, and its only child is checkNode__field1_.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Check.class)
    static final class PyNumber_CheckNodeGen extends PythonCextAbstractBuiltins.PyNumber_Check {

        private static final InlineSupport.StateField STATE_0_PyNumber_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyNumberCheckNode INLINED_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, STATE_0_PyNumber_Check_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

        private PyNumber_CheckNodeGen() {
        }

        /**
         * Any argument type is accepted here. What counts as a number is decided by the inlined
         * check node and the static check method, not by this node.
         */
        @Override
        public Object execute(Object obj) {
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyNumber_Check.check(obj, inliningTarget, INLINED_CHECK_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Check create() {
            return new PyNumber_CheckNodeGen();
        }

    }
    /**
     * Node for PyNumber_Index. Two inlined helpers share one state int: the index node takes bits
     * 0-5 and five child slots, and the lazy raise node takes bit 6 and one slot. Both are passed
     * to the static index method on every call, and there is no specialization step here.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Index.class)
    static final class PyNumber_IndexNodeGen extends PythonCextAbstractBuiltins.PyNumber_Index {

        private static final InlineSupport.StateField STATE_0_PyNumber_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(0, 6) gives the index node six state bits. The five ReferenceField handles
         * name indexNode__field1_ to indexNode__field5_ in that order, which must match the fields
         * declared below.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        /**
         * subUpdater(6, 1) starts right after the index node's range, so the two inlined nodes
         * never share a bit of state_0_.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyNumber_IndexNodeGen() {
        }

        /**
         * Passes both inlined nodes so that the static index method can convert the number and
         * raise through the same inlining target.
         */
        @Override
        public Object execute(Object number) {
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyNumber_Index.index(number, inliningTarget, INLINED_INDEX_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Index create() {
            return new PyNumber_IndexNodeGen();
        }

    }
    /**
     * Node for PyNumber_Long with three specializations tracked in state_0_. Bit 0 handles a boxed
     * Integer and bit 1 a boxed Long; both call nlong on the unboxed primitive. Bit 2 handles
     * every other value by calling nlong with a cached BuiltinConstructors.IntNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Long.class)
    static final class PyNumber_LongNodeGen extends PythonCextAbstractBuiltins.PyNumber_Long {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the fallback path first runs. The fast path tests it for null as well
         * as checking bit 2 before calling through it.
         */
        @Node.Child private BuiltinConstructors.IntNode fallback_intNode_;

        private PyNumber_LongNodeGen() {
        }

        /**
         * Keeps the fallback from taking an Integer or Long whose own specialization is not active
         * yet, so that value goes to executeAndSpecialize and gains its primitive path. Example:
         * with state 0b100 and the argument Integer 5, bit 0 is clear, so the guard returns false,
         * execute drops to the slow path, and state becomes 0b101.
         */
        private boolean fallbackGuard_(int state, Object arg) {
            if ((state & 0b1) == 0 && arg instanceof Integer) {
                return false;
            }
            if ((state & 0b10) == 0 && arg instanceof Long) {
                return false;
            }
            return true;
        }

        /**
         * Tries Integer, then Long, then the fallback, each gated by its own bit. A state of 0
         * means nothing is active yet, so the call goes straight to the slow path.
         */
        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg0 instanceof Integer) {
                    int arg0_ = (int) ((Integer) arg0);
                    return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_);
                }
                if ((state_0 & 0b10) != 0 && arg0 instanceof Long) {
                    long arg0_1 = (long) ((Long) arg0);
                    return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_1);
                }
                if ((state_0 & 0b100) != 0) {
                    BuiltinConstructors.IntNode fallbackIntNode__ = this.fallback_intNode_;
                    // Both the bit and a stored IntNode are required. If either is missing, the
                    // call falls through to the slow path instead of using an empty field.
                    if (fallbackIntNode__ != null && fallbackGuard_(state_0, arg0)) {
                        return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0, fallbackIntNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so the call must leave compiled code and invalidate
            // it before changing the bits. Otherwise compiled code would keep acting on the old
            // bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Picks the specialization by the argument's type, records it in state_0_ and runs it at
         * once. Integer is tested before Long, and everything else becomes the fallback, so this
         * method never throws UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_);
            } else if (arg0 instanceof Long) {
                long arg0_1 = (long) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_1);
            } else {
                // insert adopts the new IntNode as a child of this node, which it has to be before
                // it runs as part of this tree.
                BuiltinConstructors.IntNode fallbackIntNode__ = this.insert(BuiltinConstructorsFactory.IntNodeFactory.create());
                // The cache must never hold null, because a null fallback_intNode_ is how the fast
                // path tells that the node has not been built.
                Objects.requireNonNull(fallbackIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders every store made while building the child before the store that publishes
                // it. Another thread that reads the field then sees a fully built node.
                VarHandle.storeStoreFence();
                this.fallback_intNode_ = fallbackIntNode__;
                // The bit is set only after the field is written. This matches the fast path,
                // which requires both.
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0, fallbackIntNode__);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Long create() {
            return new PyNumber_LongNodeGen();
        }

    }
    /**
     * Node for PyNumber_Absolute with one specialization. The first call creates a
     * BuiltinFunctions.AbsNode and sets bit 0; later calls pass the value and that node to the
     * static abs method.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Absolute.class)
    static final class PyNumber_AbsoluteNodeGen extends PythonCextAbstractBuiltins.PyNumber_Absolute {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.AbsNode absNode_;

        private PyNumber_AbsoluteNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            // Any non-zero state means the path has been set up. The null test on the field still
            // guards the read.
            int state_0 = state_0_;
            if (state_0 != 0) {
                BuiltinFunctions.AbsNode absNode__ = this.absNode_;
                if (absNode__ != null) {
                    return PythonCextAbstractBuiltins.PyNumber_Absolute.abs(value, absNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Normally runs once per node. It has no guard, so any value takes this path and no type
         * is rejected.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            BuiltinFunctions.AbsNode absNode__ = this.insert(BuiltinFunctionsFactory.AbsNodeFactory.create());
            Objects.requireNonNull(absNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.absNode_ = absNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_Absolute.abs(value, absNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Absolute create() {
            return new PyNumber_AbsoluteNodeGen();
        }

    }
    /**
     * Node for PyNumber_Divmod, built the same way as PyNumber_Absolute. It holds a single cached
     * BuiltinFunctions.DivModNode, created on the first call and passed with both operands to the
     * static div method.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Divmod.class)
    static final class PyNumber_DivmodNodeGen extends PythonCextAbstractBuiltins.PyNumber_Divmod {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.DivModNode divNode_;

        private PyNumber_DivmodNodeGen() {
        }

        @Override
        public Object execute(Object num, Object denom) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                BuiltinFunctions.DivModNode divNode__ = this.divNode_;
                if (divNode__ != null) {
                    return PythonCextAbstractBuiltins.PyNumber_Divmod.div(num, denom, divNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(num, denom);
        }

        /**
         * Creates the DivModNode, publishes it behind a fence, sets bit 0 and runs the division.
         * Neither operand is inspected, so no input leads to UnsupportedSpecializationException
         * here.
         */
        private Object executeAndSpecialize(Object num, Object denom) {
            int state_0 = state_0_;
            BuiltinFunctions.DivModNode divNode__ = this.insert(BuiltinFunctionsFactory.DivModNodeFactory.create());
            Objects.requireNonNull(divNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.divNode_ = divNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_Divmod.div(num, denom, divNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Divmod create() {
            return new PyNumber_DivmodNodeGen();
        }

    }

    /**
     * Node for PyNumber_ToBase. It converts an object to text in base 2, 8, 10 or 16 through
     * cached bin, oct, str or hex nodes. A fifth path raises through a cached PRaiseNode when
     * checkBase rejects the base. Bases 2 and 10 also use the inlined PyNumberIndexNode; base 16
     * holds its own PyNumber_Index node inside ToBase3Data instead.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
    static final class PyNumber_ToBaseNodeGen extends PythonCextAbstractBuiltins.PyNumber_ToBase {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The index node uses subUpdater(5, 6), which is bits 5-10 of state_0_, above the five
         * path bits. The base 2 and base 10 paths both pass this one instance, so they share its
         * state.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field5_", Node.class)));

        // bits 0-4 mark the active specializations for base 2, 8, 10, 16 and an invalid base
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field5_;
        /**
         * Each path has its own cached node, null until that path first runs. The digit after
         * toBase is the index of the state bit that the path sets.
         */
        @Node.Child private BuiltinFunctions.BinNode toBase0_binNode_;
        @Node.Child private BuiltinFunctions.OctNode toBase1_octNode_;
        @Node.Child private BuiltinConstructors.StrNode toBase2_strNode_;
        /**
         * Groups the PyNumber_Index and HexNode children of the base 16 path, so a single field
         * store publishes both.
         */
        @Node.Child private ToBase3Data toBase3_cache;
        @Node.Child private PRaiseNode toBase4_raiseNode_;

        private PyNumber_ToBaseNodeGen() {
        }

        /**
         * Tests the paths in the order 2, 8, 10, 16, invalid. Each one needs its bit, its cached
         * node and the exact base, so a base of 10 with only bit 0 set falls through to the slow
         * path. The base must arrive as a boxed Integer; any other type skips every branch.
         */
        @Override
        public Object execute(Object obj, Object base) {
            int state = state_0_;
            if ((state & 0b11111) != 0 && base instanceof Integer) {
                int base1 = (int) base;
                if ((state & 0b1) != 0) {
                    BuiltinFunctions.BinNode binNodeSpecialization_ = this.toBase0_binNode_;
                    if (binNodeSpecialization_ != null) {
                        if (base1 == 2) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, this, INLINED_INDEX_NODE, binNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    BuiltinFunctions.OctNode octNodeSpecialization_ = this.toBase1_octNode_;
                    if (octNodeSpecialization_ != null) {
                        if (base1 == 8) {
                            // The base 8 path receives no inlining target and no index node; only
                            // the oct node is passed.
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, octNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b100) != 0) {
                    BuiltinConstructors.StrNode strNodeSpecialization_ = this.toBase2_strNode_;
                    if (strNodeSpecialization_ != null) {
                        if (base1 == 10) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, this, INLINED_INDEX_NODE, strNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b1000) != 0) {
                    ToBase3Data s3_ = this.toBase3_cache;
                    if (s3_ != null) {
                        if (base1 == 16) {
                            // The base 16 path reads both of its children from the data node, not
                            // from fields of this node.
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, s3_.indexNode_, s3_.hexNode_);
                        }
                    }
                }
                if ((state & 0b10000) != 0) {
                    PRaiseNode raiseNodeSpecialization_ = this.toBase4_raiseNode_;
                    if (raiseNodeSpecialization_ != null) {
                        // Keyed on checkBase returning false rather than on a single value, so one
                        // cached raise node serves every rejected base.
                        if (!checkBase(base1)) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, raiseNodeSpecialization_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, base);
        }

        /**
         * Example: a first call with base 16 builds ToBase3Data and sets bit 3, giving state
         * 0b1000. A later call with base 2 adds bit 0, giving 0b1001, and both paths stay active.
         * A base that is not an Integer, or one that is none of 2, 8, 10, 16 yet passes checkBase,
         * reaches UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object obj, Object base) {
            int state = state_0_;
            if (base instanceof Integer) {
                int base1 = (int) base;
                {
                    Node inliningTarget;
                    if (base1 == 2) {
                        inliningTarget = this;
                        // For base 2 the bin node is inserted under this node. The inlined index
                        // node needs no creation, because its state already lives in this node's
                        // fields.
                        BuiltinFunctions.BinNode binNodeSpecialization_ = insert(BuiltinFunctionsFactory.BinNodeFactory.create());
                        Objects.requireNonNull(binNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toBase0_binNode_ = binNodeSpecialization_;
                        state = state | 0b1;
                        this.state_0_ = state;
                        return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, inliningTarget, INLINED_INDEX_NODE, binNodeSpecialization_);
                    }
                }
                if (base1 == 8) {
                    BuiltinFunctions.OctNode octNodeSpecialization_ = insert(BuiltinFunctionsFactory.OctNodeFactory.create());
                    Objects.requireNonNull(octNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase1_octNode_ = octNodeSpecialization_;
                    state = state | 0b10;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, octNodeSpecialization_);
                }
                {
                    Node inliningTarget1;
                    if (base1 == 10) {
                        inliningTarget1 = this;
                        BuiltinConstructors.StrNode strNodeSpecialization_ = insert(BuiltinConstructors.StrNode.create());
                        Objects.requireNonNull(strNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toBase2_strNode_ = strNodeSpecialization_;
                        state = state | 0b100;
                        this.state_0_ = state;
                        return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, inliningTarget1, INLINED_INDEX_NODE, strNodeSpecialization_);
                    }
                }
                if (base1 == 16) {
                    // The data node is inserted first, so its own insert calls make the index and
                    // hex nodes its children rather than children of this node.
                    ToBase3Data s3_ = insert(new ToBase3Data());
                    // Uses a separate PyNumber_Index node rather than INLINED_INDEX_NODE, so the
                    // base 16 path keeps its own index state apart from bases 2 and 10.
                    PythonCextAbstractBuiltins.PyNumber_Index indexNodeSpec3 = s3_.insert(PyNumber_IndexNodeGen.create());
                    Objects.requireNonNull(indexNodeSpec3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.indexNode_ = indexNodeSpec3;
                    BuiltinFunctions.HexNode hexNodeSpec3 = s3_.insert(BuiltinFunctionsFactory.HexNodeFactory.create());
                    Objects.requireNonNull(hexNodeSpec3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.hexNode_ = hexNodeSpec3;
                    // One fence covers both children, because readers reach them only through
                    // toBase3_cache.
                    VarHandle.storeStoreFence();
                    this.toBase3_cache = s3_;
                    state = state | 0b1000;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, indexNodeSpec3, hexNodeSpec3);
                }
                // Reached only for a base other than 2, 8, 10 and 16. If checkBase accepts such a
                // base, no branch applies.
                if (!checkBase(base1)) {
                    PRaiseNode raiseNodeSpecialization_ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase4_raiseNode_ = raiseNodeSpecialization_;
                    state = state | 0b10000;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, raiseNodeSpecialization_);
                }
            }
            // Reports the arguments that matched no path. No state is recorded, so a later call
            // with the same base goes through the slow path again and throws again.
            throw new UnsupportedSpecializationException(this, null, obj, base);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_ToBase create() {
            return new PyNumber_ToBaseNodeGen();
        }

        /**
         * Data node of the base 16 path. DenyReplace makes Node.replace refuse this node, so the
         * children that execute reads stay the ones built in executeAndSpecialize.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
        @DenyReplace
        private static final class ToBase3Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Filled once in executeAndSpecialize before the data node is published; neither field
             * is written afterwards.
             */
            @Node.Child PythonCextAbstractBuiltins.PyNumber_Index indexNode_;
            @Node.Child BuiltinFunctions.HexNode hexNode_;

            ToBase3Data() {
            }
        }
    }

    /**
     * Node for PyNumber_Float with three paths. Bit 0 sends a boxed Double to
     * doDoubleNativeWrapper, and bit 1 sends a boxed Long to doLongNativeWrapper. Bit 2 sends any
     * object to doGeneric with the inlined PyNumberFloatNode, whose state sits in bits 3-7
     * (subUpdater(3, 5)).
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Float.class)
    static final class PyNumber_FloatNodeGen extends PythonCextAbstractBuiltins.PyNumber_Float {

        private static final InlineSupport.StateField STATE_0_PyNumber_Float_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyNumberFloatNode INLINED_GENERIC_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, STATE_0_PyNumber_Float_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_pyNumberFloat__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyNumberFloat__field1_;

        private PyNumber_FloatNodeGen() {
        }

        /**
         * The typed paths come first and the generic one has no guard, so once bit 2 is set no
         * call reaches the slow path again. Example: with only bit 2 set, a Double skips the first
         * two branches and goes to doGeneric.
         */
        @Override
        public Object execute(Object obj) {
            int state = state_0_;
            if ((state & 0b111) != 0) {
                {
                    if ((state & 0b001) != 0 && obj instanceof Double) {
                        double d = (double) obj;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doDoubleNativeWrapper(d);
                    }
                }
                {
                    if ((state & 0b010) != 0 && obj instanceof Long) {
                        long l = (long) obj;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doLongNativeWrapper(l);
                    }
                }
                if ((state & 0b100) != 0) {
                    {
                        Node inliningTarget = this;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doGeneric(obj, inliningTarget, INLINED_GENERIC_PY_NUMBER_FLOAT_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        /**
         * Example: a Long first sets state 0b010. A later string takes the last branch and state
         * becomes 0b110, after which Longs still use doLongNativeWrapper. No type is rejected,
         * because the last branch takes every value that is not a Double or a Long.
         */
        private Object executeAndSpecialize(Object obj) {
            int state = state_0_;
            if (obj instanceof Double) {
                double d = (double) obj;
                state = state | 0b001;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doDoubleNativeWrapper(d);
            }
            if (obj instanceof Long) {
                long l = (long) obj;
                state = state | 0b010;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doLongNativeWrapper(l);
            }
            {
                // The inlining target is this node, whose state_0_ and
                // generic_pyNumberFloat__field1_ hold the inlined node's data.
                Node inliningTarget = null;
                inliningTarget = this;
                state = state | 0b100;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doGeneric(obj, inliningTarget, INLINED_GENERIC_PY_NUMBER_FLOAT_);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Float create() {
            return new PyNumber_FloatNodeGen();
        }
    }

    /**
     * Node for PyTruffleNumber_UnaryOp. The operation is chosen by an integer op code. Each
     * distinct code gets an IntLikePrimitiveWrapperData entry holding that code and a UnaryOpNode
     * from createCallNode; entries are linked newest first in a list of at most MAX_CACHE_SIZE
     * entries.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.class)
    static final class PyTruffleNumber_UnaryOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp {

        /**
         * Field handle for intLikePrimitiveWrapper_cache. The slow path uses it for a volatile
         * read and for the compareAndSet that installs a new list head.
         */
        static final InlineSupport.ReferenceField<IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", IntLikePrimitiveWrapperData.class);

        /**
         * Only bit 0 is used; it is set once the cache list holds at least one entry.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of the cache list. Entries are only ever added at the front and are never removed.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_UnaryOpNodeGen() {
        }

        /**
         * The op code must be a boxed Integer. The list walk is unrolled when compiled, which
         * works because each entry's code is compilation-final and the list only grows in the slow
         * path, after invalidation. A code that is not in the list goes to the slow path.
         */
        @Override
        @ExplodeLoop
        public Object execute(Object obj, Object op) {
            int state = state_0_;
            if (state != 0 && op instanceof Integer) {
                int __op = (int) op;
                {
                    IntLikePrimitiveWrapperData cache = this.intLikePrimitiveWrapper_cache;
                    while (cache != null) {
                        if (cache.cachedOp_ == __op) {
                            // Passes both the live op and the cached one. They are equal here, and
                            // the cached copy is a constant for the compiler.
                            return PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.doIntLikePrimitiveWrapper(obj, __op, cache.cachedOp_, cache.callNode_);
                        }
                        cache = cache.next_;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, op);
        }

        /**
         * Walks the list, counting entries, until the op matches. If the op is missing and fewer
         * than MAX_CACHE_SIZE entries exist, a new entry pointing at the old head is built and
         * swapped in. Example: codes 3 then 5 were added, giving head 5 -> 3. A call with 7 walks
         * both, cacheCount is 2, and if 2 is below the limit the list becomes 7 -> 5 -> 3. A new
         * code with a full list throws UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object obj, Object op) {
            int state = state_0_;
            if (op instanceof Integer) {
                int __op = (int) op;
                {
                    while (true) {
                        int cacheCount = 0;
                        // A volatile read, so an entry published by another thread is seen before
                        // the method decides to add one.
                        IntLikePrimitiveWrapperData oldCache_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                        IntLikePrimitiveWrapperData cache = oldCache_;
                        while (cache != null && !(cache.cachedOp_ == __op)) {
                            cache = cache.next_;
                            cacheCount++;
                        }
                        if (cache == null) {
                            if (cacheCount < PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.MAX_CACHE_SIZE) {
                                // The new entry takes the old head as next_, so publishing it
                                // keeps every earlier entry reachable.
                                cache = this.insert(new IntLikePrimitiveWrapperData(oldCache_));
                                cache.cachedOp_ = __op;
                                // The call node is adopted by the entry, so it lives in the
                                // entry's subtree. The code passed to createCallNode fixes which
                                // operation it performs.
                                cache.callNode_ = cache.insert(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.createCallNode(__op));
                                // another thread changed the cache list; retry from the new head
                                if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, oldCache_, cache)) {
                                    continue;
                                }
                                // Set only after a successful swap, so the fast path never sees
                                // bit 0 with an empty list.
                                state = state | 0b1;
                                this.state_0_ = state;
                            }
                        }
                        // Reached both when the walk found a match and when a new entry was just
                        // published. A null here means the list was full.
                        if (cache != null) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.doIntLikePrimitiveWrapper(obj, __op, cache.cachedOp_, cache.callNode_);
                        }
                        break;
                    }
                }
            }
            // Also reached for an op that is not a boxed Integer, since no branch converts other
            // types.
            throw new UnsupportedSpecializationException(this, null, obj, op);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp create() {
            return new PyTruffleNumber_UnaryOpNodeGen();
        }

        /**
         * One cache entry: a link to the next entry, a compilation-final op code, and the call
         * node that performs that op.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child IntLikePrimitiveWrapperData next_;
            @CompilerDirectives.CompilationFinal int cachedOp_;
            @Node.Child UnaryOpNode callNode_;

            /**
             * Only the link is set in the constructor. The slow path fills in the code and the
             * call node before the entry is published.
             */
            IntLikePrimitiveWrapperData(IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Node for PyTruffleNumber_BinOp, the binary counterpart of the unary node. The third argument
     * is the op code, and each distinct code gets its own entry with a BinaryOpNode from
     * createCallNode, in a newest-first list capped at MAX_CACHE_SIZE.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.class)
    static final class PyTruffleNumber_BinOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_BinOp {

        static final InlineSupport.ReferenceField<PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData.class);

        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Head of the cache list. The fast path reads it directly; the slow path reads it through
         * the field handle above.
         */
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_BinOpNodeGen() {
        }

        /**
         * Both operands pass through untouched. Only the op code is typed, and it must be a boxed
         * Integer for any cached entry to match.
         */
        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (state_0 != 0 /* is-active doIntLikePrimitiveWrapper(Object, Object, int, int, BinaryOpNode) */ && arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                {
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_ = this.intLikePrimitiveWrapper_cache;
                    while (s1_ != null) {
                        if (s1_.cachedOp_ == arg2Value_) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Searches the list for the code with a for loop that counts the entries it skips.
         * Example: with 1 added before 4, the list is 4 -> 1. Code 1 is found after skipping one
         * entry. Code 9 walks both, count0_ is 2, and a third entry gives 9 -> 4 -> 1 only if 2 is
         * below MAX_CACHE_SIZE.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                while (true) {
                    int count0_ = 0;
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_original = s1_;
                    for (; s1_ != null && s1_.cachedOp_ != arg2Value_; s1_ = s1_.next_) {
                        count0_++;
                    }
                    // One condition covers both cases that skip creation: the code was found, or
                    // the list already holds the maximum number of entries.
                    if (s1_ == null && count0_ < PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.MAX_CACHE_SIZE) {
                        s1_ = this.insert(new PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData(s1_original));
                        s1_.cachedOp_ = arg2Value_;
                        s1_.callNode_ = s1_.insert(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.createCallNode(arg2Value_));
                        // A failed swap means the head changed since the volatile read. The loop
                        // rereads the head, and the entry built here is not used.
                        if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1 /* add-active doIntLikePrimitiveWrapper(Object, Object, int, int, BinaryOpNode) */;
                        this.state_0_ = state_0;
                    }
                    if (s1_ != null) {
                        return PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                    }
                    break;
                }
            }
            // Thrown for an op code that is not an Integer, and for a new code when the list is
            // full.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_BinOp create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleNumber_BinOpNodeGen();
        }

        /**
         * Cache entry for one binary op code. The op is compilation-final and the BinaryOpNode is
         * its child.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData next_;
            @CompilerDirectives.CompilationFinal int cachedOp_;
            @Child BinaryOpNode callNode_;

            IntLikePrimitiveWrapperData(PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Node for PyTruffleNumber_InPlaceBinOp, laid out like the binary node but caching a
     * LookupAndCallInplaceNode per op code. The third argument selects the operation and must be a
     * boxed Integer.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.class)
    static final class PyTruffleNumber_InPlaceBinOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp {

        static final InlineSupport.ReferenceField<PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData.class);

        @CompilerDirectives.CompilationFinal private int state_0_;

        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_InPlaceBinOpNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (state_0 != 0 /* is-active doIntLikePrimitiveWrapper(Object, Object, int, int, LookupAndCallInplaceNode) */ && arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                {
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_ = this.intLikePrimitiveWrapper_cache;
                    while (s1_ != null) {
                        if (s1_.cachedOp_ == arg2Value_) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same search-then-add loop as the binary node. A matching entry is reused; otherwise a
         * new entry is prepended while fewer than MAX_CACHE_SIZE entries exist, retrying if
         * another thread changed the head between the read and the compareAndSet.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                while (true) {
                    int count0_ = 0;
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_original = s1_;
                    for (; s1_ != null && s1_.cachedOp_ != arg2Value_; s1_ = s1_.next_) {
                        count0_++;
                    }
                    if (s1_ == null && count0_ < PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.MAX_CACHE_SIZE) {
                        s1_ = this.insert(new PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData(s1_original));
                        s1_.cachedOp_ = arg2Value_;
                        // createCallNode of the in-place builtin builds the
                        // LookupAndCallInplaceNode for this code.
                        s1_.callNode_ = s1_.insert(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.createCallNode(arg2Value_));
                        if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1 /* add-active doIntLikePrimitiveWrapper(Object, Object, int, int, LookupAndCallInplaceNode) */;
                        this.state_0_ = state_0;
                    }
                    if (s1_ != null) {
                        return PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                    }
                    break;
                }
            }
            // Thrown for an op code that is not an Integer, and for an unseen code once the list
            // holds MAX_CACHE_SIZE entries.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleNumber_InPlaceBinOpNodeGen();
        }

        /**
         * Entry type for the in-place cache, holding its own LookupAndCallInplaceNode child.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData next_;
            @CompilerDirectives.CompilationFinal int cachedOp_;
            @Child LookupAndCallInplaceNode callNode_;

            IntLikePrimitiveWrapperData(PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Node for PyNumber_InPlacePower with two paths that share one LookupAndCallInplaceNode from
     * createIPow. Bit 0 covers three int-like PrimitiveNativeWrapper arguments, and bit 1 covers
     * any arguments. Once the generic path is active, it replaces the int-like one.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_InPlacePower.class)
    static final class PyNumber_InPlacePowerNodeGen extends PythonCextAbstractBuiltins.PyNumber_InPlacePower {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by both paths and created at most once; null until the first call.
         */
        @SuppressWarnings("unused")
        @Child private LookupAndCallInplaceNode callNode;

        private PyNumber_InPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            LookupAndCallInplaceNode callNode__;
            // Even with bit 0 set, three wrappers where one is not int-like skip the first path
            // and go on to the generic test or the slow path.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */
                        && arg0Value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0Value_ = (PrimitiveNativeWrapper) arg0Value;
                    if (arg1Value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper arg1Value_ = (PrimitiveNativeWrapper) arg1Value;
                        if (arg2Value instanceof PrimitiveNativeWrapper) {
                            PrimitiveNativeWrapper arg2Value_ = (PrimitiveNativeWrapper) arg2Value;
                            if ((callNode__ = this.callNode) != null) {
                                if (arg0Value_.isIntLike() && arg1Value_.isIntLike() && arg2Value_.isIntLike()) {
                                    return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doIntLikePrimitiveWrapper(arg0Value_, arg1Value_, arg2Value_, callNode__);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */
                        && (callNode__ = this.callNode) != null) {
                    return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doGeneric(arg0Value, arg1Value, arg2Value, callNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The int-like path is considered only while bit 1 is clear. Example: three int-like
         * wrappers first give state 0b01. A call with a plain object then clears bit 0 and sets
         * bit 1, giving 0b10, and from then on int-like wrappers also go through doGeneric. No
         * input is rejected, because the generic path takes everything.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b10) == 0 /* is-not-state_0 doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */
                    && arg0Value instanceof PrimitiveNativeWrapper) {
                PrimitiveNativeWrapper arg0Value_ = (PrimitiveNativeWrapper) arg0Value;
                if (arg1Value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg1Value_ = (PrimitiveNativeWrapper) arg1Value;
                    if (arg2Value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper arg2Value_ = (PrimitiveNativeWrapper) arg2Value;
                        if (arg0Value_.isIntLike() && arg1Value_.isIntLike() && arg2Value_.isIntLike()) {
                            // Reuses the call node if the other path already created it, so
                            // createIPow runs at most once per node.
                            LookupAndCallInplaceNode callNode_shared = this.callNode;
                            LookupAndCallInplaceNode callNode__;
                            if (callNode_shared != null) {
                                callNode__ = callNode_shared;
                            } else {
                                callNode__ = this.insert(PythonCextAbstractBuiltins.PyNumber_InPlacePower.createIPow());
                                // Null cannot be a valid shared value, because null marks the
                                // field as not yet created. An IllegalStateException is thrown
                                // instead of storing null.
                                if (callNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Writes only while the field is still empty, so an existing node is
                            // never swapped for a new one.
                            if (this.callNode == null) {
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__;
                            }
                            state_0 = state_0 | 0b1 /* add-state_0  doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */;
                            this.state_0_ = state_0;
                            return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doIntLikePrimitiveWrapper(arg0Value_, arg1Value_, arg2Value_, callNode__);
                        }
                    }
                }
            }
            LookupAndCallInplaceNode callNode_shared = this.callNode;
            LookupAndCallInplaceNode callNode__;
            if (callNode_shared != null) {
                callNode__ = callNode_shared;
            } else {
                callNode__ = this.insert(PythonCextAbstractBuiltins.PyNumber_InPlacePower.createIPow());
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            // 0xfffffffe clears bit 0, retiring the int-like path now that the generic path covers
            // its inputs.
            state_0 = state_0 & 0xfffffffe /* remove-state_0  doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */;
            state_0 = state_0 | 0b10 /* add-state_0  doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doGeneric(arg0Value, arg1Value, arg2Value, callNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_InPlacePower create() {
            return new PythonCextAbstractBuiltinsFactory.PyNumber_InPlacePowerNodeGen();
        }
    }

    /**
     * Node for PyNumber_Power with no state and no cached children. Every call goes straight to
     * doGeneric of PyNumber_Power with the three arguments.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Power.class)
    static final class PyNumber_PowerNodeGen extends PythonCextAbstractBuiltins.PyNumber_Power {

        private PyNumber_PowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            return doGeneric(arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Power create() {
            return new PythonCextAbstractBuiltinsFactory.PyNumber_PowerNodeGen();
        }
    }

    /**
     * Node for PySequence_Tuple. Bit 0 of state_0_ marks that tupleNode_ exists. Bits 1-17 hold
     * the inlined GetClassNode's state (subUpdater(1, 17)), and that node's one child is
     * getClassNode__field1_.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Tuple.class)
    static final class PySequence_TupleNodeGen extends PythonCextAbstractBuiltins.PySequence_Tuple {

        private static final InlineSupport.StateField STATE_0_PySequence_Tuple_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, PySequence_TupleNodeGen.STATE_0_PySequence_Tuple_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private BuiltinConstructors.TupleNode tupleNode_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

        private PySequence_TupleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            // Requires both bit 0 and a stored TupleNode. The inlined class node needs no
            // creation.
            if ((state_0 & 0b1) != 0 /* is-state_0 values(Object, Node, TupleNode, GetClassNode) */) {
                BuiltinConstructors.TupleNode tupleNode__;
                if ((tupleNode__ = this.tupleNode_) != null) {
                    Node inliningTarget = this;
                    return values(arg0Value, inliningTarget, tupleNode__, INLINED_GET_CLASS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Has no guard, so any argument sets up the single path; no input is rejected here.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            BuiltinConstructors.TupleNode tupleNode__ = null;
            Node inliningTarget = this;
            tupleNode__ = this.insert(BuiltinConstructorsFactory.TupleNodeFactory.create());
            Objects.requireNonNull(tupleNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.tupleNode_ = tupleNode__;
            state_0 = state_0 | 0b1 /* add-state_0  values(Object, Node, TupleNode, GetClassNode) */;
            this.state_0_ = state_0;
            return values(arg0Value, inliningTarget, tupleNode__, PySequence_TupleNodeGen.INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Tuple create() {
            return new PythonCextAbstractBuiltinsFactory.PySequence_TupleNodeGen();
        }
    }

    /**
     * Node for PySequence_List: one path that creates a ListNodes.ConstructListNode on the first
     * call and then passes every argument with it to values.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_List.class)
    static final class PySequence_ListNodeGen extends PythonCextAbstractBuiltins.PySequence_List {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private ListNodes.ConstructListNode listNode_;

        private PySequence_ListNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            ListNodes.ConstructListNode listNode__;
            if (state_0 != 0 /* is-active values(Object, ConstructListNode) */ && (listNode__ = this.listNode_) != null) {
                return values(arg0Value, listNode__);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Creates, publishes and marks the list node, then runs it. The argument is not inspected.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            ListNodes.ConstructListNode listNode__ = null;
            listNode__ = this.insert(ListNodes.ConstructListNode.create());
            Objects.requireNonNull(listNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.listNode_ = listNode__;
            state_0 = state_0 | 0b1 /* add-active values(Object, ConstructListNode) */;
            this.state_0_ = state_0;
            return values(arg0Value, listNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_List create() {
            return new PythonCextAbstractBuiltinsFactory.PySequence_ListNodeGen();
        }
    }

    /**
     * Node for PyTruffleSequence_SetItem, the only public builtin node class here. It stores an
     * item at a long index through a cached PySequenceSetItemNode. The index must arrive as a
     * boxed Long; an Integer or any other type is not converted and ends in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.class)
    public static final class PyTruffleSequence_SetItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_SetItem {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PySequenceSetItemNode setItemNode_;

        private PyTruffleSequence_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : long <- Object
            if (state_0 != 0 /* is-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PySequenceSetItemNode setItemNode__;
                if ((setItemNode__ = this.setItemNode_) != null) {
                    Node inliningTarget = this;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.setItem(arg0Value, arg1Value_, arg2Value, inliningTarget, setItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * A Long index sets up the path. Neither the item nor the sequence is inspected.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : long <- Object
            Node inliningTarget = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget = this;
                PySequenceSetItemNode setItemNode__ = this.insert(PySequenceSetItemNodeGen.create());
                Objects.requireNonNull(setItemNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setItemNode_ = setItemNode__;
                state_0 = state_0 | 0b1 /* add-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */;
                this.state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.setItem(arg0Value, arg1Value_, arg2Value, inliningTarget, setItemNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_SetItem create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleSequence_SetItemNodeGen();
        }
    }

    /**
     * Node for PySequence_GetSlice with two exclusive paths, chosen by the inlined sequence check.
     * When the object passes, start and end are converted to long through PythonTypesGen implicit
     * casts, and getSlice uses the check, lookup-attribute, slice and call nodes of GetSlice0Data.
     * When it fails, getSlice raises through the PRaiseNode of GetSlice1Data. Each path keeps at
     * most one data node, published with compareAndSet.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
    static final class PySequence_GetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_GetSlice {

        /**
         * Data node of the sequence path, null until published. Its own fields carry the state of
         * the three inlined nodes of that path.
         */
        @Child @InlineSupport.UnsafeAccessedField private GetSlice0Data getSlice0_cache;
        /**
         * Data node of the raise path, used only for objects that fail the sequence check.
         */
        @Child @InlineSupport.UnsafeAccessedField private GetSlice1Data getSlice1_cache;
        /**
         * Written only in executeAndSpecialize, and always by OR, so a bit stays set once it is
         * set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Handle on the state int inside GetSlice0Data, reached through that class's lookup_. The
         * three inlined nodes of that path take bits 0-3, 4-8 and 9-13.
         */
        private static final InlineSupport.StateField GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice0Data.lookup_(), "getSlice0_state_0_");

        private PySequence_GetSliceNodeGen() {
        }

        /**
         * Each path uses its data node as the inlining target, so the inlined nodes read and write
         * that data node's fields, not this node's.
         */
        @Override
        public Object execute(Object sequence, Object start, Object end) {
            // bits 0-1: active specializations; bits 2-3 and 4-5: implicit long casts of start and end
            var state_0 = this.state_0_;
            if ((state_0 & 0b11) != 0) {
                // Example: cast code 1 for start and 2 for end leave state_0_ at 0b100101, which
                // is 37. (37 & 0b1100) >>> 2 gives 1 and (37 & 0b110000) >>> 4 gives 2; these are
                // the codes passed back to isImplicitLong and asImplicitLong.
                if ((state_0 & 0b1) != 0 && PythonTypesGen.isImplicitLong((state_0 & 0b1100) >>> 2, start)) {
                    long start_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100) >>> 2, start);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b110000) >>> 4, end)) {
                        long end_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000) >>> 4, end);
                        GetSlice0Data s0_ = getSlice0_cache;
                        if ((s0_ != null)) {
                            Node inliningTarget__ = s0_;
                            // The cached path still runs the sequence check on every call. An
                            // object that fails it may still be served by the raise path below.
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                return getSlice(sequence, start_, end_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GetSlice1Data s1_ = getSlice1_cache;
                    if ((s1_ != null)) {
                        Node inliningTarget__ = s1_;
                        // Taken only when the check fails, so a sequence never reaches the raise.
                        if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                            return getSlice(sequence, start, end, inliningTarget__, INLINED_GET_SLICE1_CHECK_NODE_, s1_.raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, start, end);
        }

        /**
         * Tries the sequence path first, but only when both start and end have a long form.
         * Otherwise, or when the sequence check fails, it moves on to the raise path.
         */
        private Object executeAndSpecialize(Object sequence, Object start, Object end) {
            var state_0 = this.state_0_;
            Node inliningTarget__ = null;
            int start_cast1;
            // A cast code of 0 means start has no long form. The sequence path is then skipped and
            // only the raise path is tried.
            if ((start_cast1 = PythonTypesGen.specializeImplicitLong(start)) != 0) {
                long start_ = PythonTypesGen.asImplicitLong(start_cast1, start);
                int end_cast2;
                if ((end_cast2 = PythonTypesGen.specializeImplicitLong(end)) != 0) {
                    long end_ = PythonTypesGen.asImplicitLong(end_cast2, end);
                    while (true) {
                        int count0 = 0;
                        GetSlice0Data s0_ = GET_SLICE0_CACHE_UPDATER.getVolatile(this);
                        GetSlice0Data s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = s0_;
                            // An existing data node whose check rejects this object counts as the
                            // one allowed slot, so no second node is made and the call moves on.
                            if (!INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                count0++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0 < 1) {
                            s0_ = this.insert(new GetSlice0Data());
                            inliningTarget__ = s0_;
                            // The check runs on the new node before it is published. If the object
                            // fails, the node is dropped without being published.
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                CallNode callNode__ = (s0_.insert((CallNode.create())));
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache " + "initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // If another thread replaced the field since the volatile read,
                                // the loop starts over and this node is discarded.
                                if (!GET_SLICE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The OR keeps cast codes from earlier calls alongside this call's
                                // codes.
                                state_0 = state_0 | (start_cast1 << 2);
                                state_0 = state_0 | (end_cast2 << 4);
                                state_0 = state_0 | 0b1;
                                this.state_0_ = state_0;
                            } else {
                                s0_ = null;
                            }
                        } else {
                            // The existing node already accepted this object, so only this call's
                            // cast codes are merged into the state.
                            state_0 = state_0 | (start_cast1 << 2);
                            state_0 = state_0 | (end_cast2 << 4);
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return getSlice(sequence, start_, end_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            GetSlice1Data s1_;
            // Raise path, the mirror of the sequence path: it allows one data node, and that
            // node's check must fail.
            while (true) {
                int count1 = 0;
                s1_ = GET_SLICE1_CACHE_UPDATER.getVolatile(this);
                GetSlice1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    // Here a passing check counts against the limit, because a sequence must never
                    // use the raise path.
                    if (INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, sequence)) {
                        count1++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1 >= 1) {
                    break;
                }
                s1_ = this.insert(new GetSlice1Data());
                inliningTarget__1 = s1_;
                // A fresh node whose check passes is dropped: the object is a sequence, so the
                // raise path does not apply.
                if (INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, sequence)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = (s1_.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache " + "initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                // On a failed swap the loop repeats from a fresh read of the field.
                if (GET_SLICE1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                return getSlice(sequence, start, end, inliningTarget__1, INLINED_GET_SLICE1_CHECK_NODE_, s1_.raiseNode_);
            }
            // Reached by a sequence that the first path could not take, for example because start
            // or end has no long form, since the raise path refuses sequences.
            throw new UnsupportedSpecializationException(this, null, sequence, start, end);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_GetSlice create() {
            return new PySequence_GetSliceNodeGen();
        }

        /**
        * Data class for {@link PySequence_GetSliceNodeGen#getSlice0_cache} that holds the state
        * and inlined node fields of the first slice specialization.
        */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            /**
             * Child slot of this path's inlined sequence check. The lookup-attribute node has the
             * eight slots below it, and the slice node has one.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_checkNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_sliceNode__field1_;
            /**
             * State of this path's three inlined nodes, reached through the updater declared in
             * the outer class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice0_state_0_;
            /**
             * Adopted by the data node in executeAndSpecialize before publication and never
             * written afterwards.
             */
            @Child CallNode callNode_;

            GetSlice0Data() {
            }

            /**
             * Gives the outer class's static handles access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        
        /**
         * Handle used for the volatile read and the compareAndSet on getSlice0_cache.
         */
        static final InlineSupport.ReferenceField<GetSlice0Data> GET_SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice0_cache", GetSlice0Data.class);

        /**
         * Bits 0-3 of the data node's state belong to the sequence check.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_checkNode__field1_", Node.class)));

        /**
         * Bits 4-8 belong to the lookup-attribute node, which has eight child slots in the data
         * node.
         */
        private static final PyObjectLookupAttr INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field8_", Node.class)));

        /**
         * Bits 9-13 belong to the slice node, which has one child slot.
         */
        private static final PySliceNew INLINED_GET_SLICE0_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_sliceNode__field1_", Node.class)));

        /**
         * Handle on the state int inside GetSlice1Data.
         */
        private static final InlineSupport.StateField GET_SLICE1__PY_SEQUENCE__GET_SLICE_GET_SLICE1_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice1Data.lookup_(), "getSlice1_state_0_");

        /**
        * Data class for {@link PySequence_GetSliceNodeGen#getSlice1_cache} that holds the state
        * and inlined node fields of the second slice specialization.
        */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice1Data extends Node implements DSLSupport.SpecializationDataNode {
            
            /**
             * Child slot of the raise path's own sequence check, which shares no state with the
             * sequence path's check.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice1_checkNode__field1_;
            /**
             * Bits 0-3 hold that check's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice1_state_0_;
            /**
             * Created before the data node is published and not written afterwards.
             */
            @Child PRaiseNode raiseNode_;

            GetSlice1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        
        /**
         * Handle for the volatile read and the compareAndSet on getSlice1_cache.
         */
        static final InlineSupport.ReferenceField<GetSlice1Data> GET_SLICE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice1_cache", GetSlice1Data.class);

        /**
         * A second PySequenceCheckNode instance, bound to GetSlice1Data's fields, so the two paths
         * keep separate check state.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE1__PY_SEQUENCE__GET_SLICE_GET_SLICE1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice1Data.lookup_(), "getSlice1_checkNode__field1_", Node.class)));
    }

    /**
     * Node for PySequence_Contains with no specialization of its own. Every call passes both
     * arguments, this node and the inlined PySequenceContainsNode to contains.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Contains.class)
    static final class PySequence_ContainsNodeGen extends PythonCextAbstractBuiltins.PySequence_Contains {

        private PySequence_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object key) {
            Node inliningTarget__ = this;
            {
                return contains(sequence, key, inliningTarget__, INLINED_CONTAINS_NODE_);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Contains create() {
            return new PySequence_ContainsNodeGen();
        }

        /**
         * Three state ints are needed because the inlined contains node uses 19, 22 and 15 bits,
         * more than one int can hold.
         */
        private static final InlineSupport.StateField STATE_0_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        /**
         * Child slots of the inlined contains node, named in the ReferenceField list below; their
         * count and order must match that list.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field11_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

        /**
         * All three state fields are handed over starting at bit 0, so this node keeps no bits of
         * its own.
         */
        private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_PySequence_Contains_UPDATER.subUpdater(0, 19), STATE_1_PySequence_Contains_UPDATER.subUpdater(0, 22), STATE_2_PySequence_Contains_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field10_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field11_", Node.class)));
    }

    /**
     * Node for PySequence_Repeat. Bit 0 of state_0_ marks the repeat path, for a sequence with a
     * boxed Long count, using a MulNode from createMul. Bit 1 marks the raise path for a
     * non-sequence. The inlined sequence check keeps its bits in the separate state_1_, so its
     * updates never touch the path bits.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Repeat.class)
    static final class PySequence_RepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_Repeat {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 0-3 of state_1_ (subUpdater(0, 4)) belong to the check.
         */
        private static final PySequenceCheckNode INLINED_CHECK = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_RepeatNodeGen.STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field1_;
        @Node.Child private BinaryArithmetic.MulNode repeat0_mulNode_;
        @Node.Child private PRaiseNode repeat1_raiseNode_;

        @SuppressWarnings("javadoc")
        private PySequence_RepeatNodeGen() {
        }

        /**
         * Both paths run the check on every call. The repeat path also needs a Long count; the
         * raise path takes any count.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    BinaryArithmetic.MulNode mulNode__ = this.repeat0_mulNode_;
                    if (mulNode__ != null) {
                        Node inliningTarget__ = this;
                        if (INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                            return repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_CHECK, mulNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = this.repeat1_raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__1 = this;
                        if (!INLINED_CHECK.execute(inliningTarget__1, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_Repeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * A sequence with a non-Long count fails the first branch and then the second, which needs
         * the check to fail, so it ends in UnsupportedSpecializationException. Example: an object
         * that passes the check, with count 3L, takes the first path and sets bit 0; an object
         * that fails the check, with any count, takes the second and sets bit 1.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                if (INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                    BinaryArithmetic.MulNode mulNode__ = this.insert((createMul()));
                    Objects.requireNonNull(mulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repeat0_mulNode_ = mulNode__;
                    // The chained assignment updates the local copy and the field in one step,
                    // keeping them equal for the return.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_CHECK, mulNode__);
                }
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            if (!INLINED_CHECK.execute(inliningTarget__1, arg0Value)) {
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.repeat1_raiseNode_ = raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b10;
                return PythonCextAbstractBuiltins.PySequence_Repeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Repeat create() {
            return new PySequence_RepeatNodeGen();
        }

    }
    /**
     * Node for PySequence_InPlaceRepeat. Like PySequence_Repeat it splits on the sequence check,
     * but each path keeps its nodes in a data node. Repeat0Data holds a lookup-attribute node, a
     * call node, a MulNode and a check, for sequences with a Long count. Repeat1Data holds a check
     * and a raise node, for non-sequences.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
    static final class PySequence_InPlaceRepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceRepeat {

        /**
         * Handle on the state int inside Repeat0Data. Its lookup node takes bits 0-4 and its check
         * takes bits 5-8.
         */
        private static final InlineSupport.StateField REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER = InlineSupport.StateField.create(Repeat0Data.lookup_(), "repeat0_state_0_");
        /**
         * Handle on the state int inside Repeat1Data. Its check takes bits 0-3.
         */
        private static final InlineSupport.StateField REPEAT1__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT1_STATE_0_UPDATER = InlineSupport.StateField.create(Repeat1Data.lookup_(), "repeat1_state_0_");
        /**
         * Field handles for the volatile read and the compareAndSet that publish each data node.
         */
        static final InlineSupport.ReferenceField<Repeat0Data> REPEAT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat0_cache", Repeat0Data.class);
        static final InlineSupport.ReferenceField<Repeat1Data> REPEAT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat1_cache", Repeat1Data.class);
        private static final PyObjectLookupAttr INLINED_REPEAT0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PySequence_InPlaceRepeatNodeGen.REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field8_", Node.class)));
        private static final PySequenceCheckNode INLINED_REPEAT0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceRepeatNodeGen.REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_checkNode__field1_", Node.class)));
        private static final PySequenceCheckNode INLINED_REPEAT1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceRepeatNodeGen.REPEAT1__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Repeat1Data.lookup_(), "repeat1_checkNode__field1_", Node.class)));

        /**
         * Bit 0 marks the sequence path and bit 1 the raise path. The inlined nodes keep their
         * state in the data nodes, not here.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Repeat0Data repeat0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Repeat1Data repeat1_cache;

        @SuppressWarnings("javadoc")
        private PySequence_InPlaceRepeatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    Repeat0Data s0_ = this.repeat0_cache;
                    if (s0_ != null) {
                        // The data node is the inlining target, so the inlined nodes use its
                        // fields.
                        Node inliningTarget__ = s0_;
                        if (INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_REPEAT0_LOOKUP_NODE_, s0_.callNode_, s0_.mulNode_, INLINED_REPEAT0_CHECK_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    Repeat1Data s1_ = this.repeat1_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        if (!INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_REPEAT1_CHECK_NODE_, s1_.raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Sequence path first, when the count is a Long: at most one Repeat0Data, whose check must
         * pass. Then the raise path: at most one Repeat1Data, whose check must fail. An object
         * that fits neither, such as a sequence with a non-Long count, ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                while (true) {
                    int count0_ = 0;
                    Repeat0Data s0_ = REPEAT0_CACHE_UPDATER.getVolatile(this);
                    Repeat0Data s0_original = s0_;
                    if (s0_ != null) {
                        inliningTarget__ = s0_;
                        if (!INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // Creates a node only when none exists. An existing node that rejected the
                    // object has already used the one slot.
                    if (s0_ == null && count0_ < (1)) {
                        s0_ = this.insert(new Repeat0Data());
                        inliningTarget__ = s0_;
                        if (!INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            s0_ = null;
                        } else {
                            CallNode callNode__ = s0_.insert((CallNode.create()));
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.callNode_ = callNode__;
                            // Created by createMul and adopted by the data node, like the call
                            // node above it.
                            s0_.mulNode_ = s0_.insert((createMul()));
                            // On a failed swap the loop retries from a fresh read, and the node
                            // built here is dropped.
                            if (!REPEAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            this.state_0_ = state_0 = state_0 | 0b1;
                        }
                    }
                    if (s0_ != null) {
                        return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_REPEAT0_LOOKUP_NODE_, s0_.callNode_, s0_.mulNode_, INLINED_REPEAT0_CHECK_NODE_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            Repeat1Data s1_;
            while (true) {
                int count1_ = 0;
                s1_ = REPEAT1_CACHE_UPDATER.getVolatile(this);
                Repeat1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    // A passing check rules out the raise path, because sequences must go through
                    // the repeat path.
                    if (INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || (count1_ >= (1))) {
                    break;
                }
                s1_ = this.insert(new Repeat1Data());
                inliningTarget__1 = s1_;
                if (INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                if (REPEAT1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    this.state_0_ = state_0 = state_0 | 0b10;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_REPEAT1_CHECK_NODE_, s1_.raiseNode_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceRepeat create() {
            return new PySequence_InPlaceRepeatNodeGen();
        }

        /**
         * Data node of the sequence path. It holds the inlined lookup and check state plus the
         * call and multiply children.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
        @DenyReplace
        private static final class Repeat0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-4 belong to the lookup node and bits 5-8 to the check.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repeat0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field8_;
            @Node.Child CallNode callNode_;
            @Node.Child BinaryArithmetic.MulNode mulNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_checkNode__field1_;

            Repeat0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Data node of the raise path: the state and child slot of its own check, plus the raise
         * node.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
        @DenyReplace
        private static final class Repeat1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repeat1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat1_checkNode__field1_;
            @Node.Child PRaiseNode raiseNode_;

            Repeat1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Node for PySequence_Concat. Bit 0 marks concat, which adds the operands through a cached
     * AddNode from createAdd. Bit 1 marks cantConcat, which raises through a cached PRaiseNode.
     * The inlined sequence check keeps its state in bits 0-3 of state_1_.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Concat.class)
    static final class PySequence_ConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_Concat {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PySequenceCheckNode INLINED_CHECK = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_ConcatNodeGen.STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Child @InlineSupport.UnsafeAccessedField private Node check_field1_;

        /**
         * Null until the concat path first runs.
         */
        @Child private BinaryArithmetic.AddNode concat_addNode_;

        /**
         * Null until the cantConcat path first runs.
         */
        @Child private PRaiseNode cantConcat_raiseNode_;

        private PySequence_ConcatNodeGen() {
        }

        /**
         * Each path reruns the sequence check before it is taken, so a cached path only serves
         * arguments that still meet its condition.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active concat(Object, Object, Node, PySequenceCheckNode, AddNode) */ ) {
                    BinaryArithmetic.AddNode addNode__ = concat_addNode_;
                    if (addNode__ != null) {
                        Node inliningTarget__ = this;
                        if (INLINED_CHECK.execute(inliningTarget__, arg0Value) && INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                            return concat(arg0Value, arg1Value, inliningTarget__, INLINED_CHECK, addNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active cantConcat(Object, Object, Node, PySequenceCheckNode, PRaiseNode) */ ) {
                    PRaiseNode raiseNode__ = cantConcat_raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__1 = this;
                        if (!(INLINED_CHECK.execute(inliningTarget__1, arg0Value)) || INLINED_CHECK.execute(inliningTarget__1, arg1Value)) {
                            return PythonCextAbstractBuiltins.PySequence_Concat.cantConcat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * When the first argument passes the sequence check, the concat path is set up and run;
         * otherwise the raise path is set up and cantConcat runs.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            if (INLINED_CHECK.execute(inliningTarget__, arg0Value) && INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                BinaryArithmetic.AddNode addNode__ = this.insert(createAdd());
                Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.concat_addNode_ = addNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return concat(arg0Value, arg1Value, inliningTarget__, INLINED_CHECK, addNode__);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            if (INLINED_CHECK.execute(inliningTarget__1, arg0Value) && !(INLINED_CHECK.execute(inliningTarget__1, arg1Value))) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cantConcat_raiseNode_ = raiseNode__;
            this.state_0_ = state_0 = state_0 | 0b10;
            return PythonCextAbstractBuiltins.PySequence_Concat.cantConcat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Concat create() {
            return new PySequence_ConcatNodeGen();
        }
    }

    /**
     * Node for PySequence_InPlaceConcat. Concat0Data serves a first argument that passes the
     * sequence check, with lookup-attribute, call, AddNode and check children. Concat1Data serves
     * one that fails it, with a check and a raise node. Each data node is created at most once and
     * published with compareAndSet.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
    static final class PySequence_InPlaceConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceConcat {

        /**
         * Handle on the state int inside Concat0Data: the lookup node takes bits 0-4 and the check
         * bits 5-8.
         */
        private static final InlineSupport.StateField CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER = InlineSupport.StateField.create(Concat0Data.lookup_(), "concat0_state_0_");
        /**
         * Handle on the state int inside Concat1Data: the check takes bits 0-3.
         */
        private static final InlineSupport.StateField CONCAT1__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT1_STATE_0_UPDATER = InlineSupport.StateField.create(Concat1Data.lookup_(), "concat1_state_0_");
        static final InlineSupport.ReferenceField<Concat0Data> CONCAT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat0_cache", Concat0Data.class);
        static final InlineSupport.ReferenceField<Concat1Data> CONCAT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat1_cache", Concat1Data.class);
        private static final PyObjectLookupAttr INLINED_CONCAT0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PySequence_InPlaceConcatNodeGen.CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field8_", Node.class)));
        private static final PySequenceCheckNode INLINED_CONCAT0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceConcatNodeGen.CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_checkNode__field1_", Node.class)));
        private static final PySequenceCheckNode INLINED_CONCAT1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceConcatNodeGen.CONCAT1__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Concat1Data.lookup_(), "concat1_checkNode__field1_", Node.class)));

        /**
         * Bit 0 marks the Concat0Data path and bit 1 the Concat1Data path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Concat0Data concat0_cache;
        @Child @InlineSupport.UnsafeAccessedField private Concat1Data concat1_cache;

        private PySequence_InPlaceConcatNodeGen() {
        }

        /**
         * The second operand is never checked here; only the first decides which path runs.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active concat(Object, Object, Node, PyObjectLookupAttr, CallNode, AddNode, PySequenceCheckNode) */ ) {
                    Concat0Data s0_ = concat0_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        if (INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT0_LOOKUP_NODE_, s0_.callNode_, s0_.addNode_, INLINED_CONCAT0_CHECK_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active concat(Object, Object, Node, PySequenceCheckNode, PRaiseNode) */ ) {
                    Concat1Data s1_ = concat1_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        if (!(INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value))) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__1, INLINED_CONCAT1_CHECK_NODE_, s1_.raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Sets up the concat path first: it reuses a data node whose check passes, or creates and
         * publishes one if none exists. If the first argument is not a sequence, the raise path
         * gets the same treatment with the opposite check. If neither path takes the arguments,
         * UnsupportedSpecializationException is thrown.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            Concat0Data s0_;
            // retry until the cache is published or found unusable
            while (true) {
                int count0_ = 0;
                s0_ = CONCAT0_CACHE_UPDATER.getVolatile(this);
                Concat0Data s0_original = s0_;
                if (s0_ != null) {
                    inliningTarget__ = s0_;
                    if (!(INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value))) {
                        count0_++;
                        s0_ = null;
                    }
                }
                if (s0_ != null || count0_ >= 1) {
                    break;
                }
                s0_ = this.insert(new Concat0Data());
                inliningTarget__ = s0_;
                if (!(INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value))) {
                    s0_ = null;
                    break;
                }
                CallNode callNode__ = s0_.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callNode_ = callNode__;
                s0_.addNode_ = (s0_.insert(createAdd()));
                // Bit 0 is set only once this data node is the published one.
                if (CONCAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    break;
                }
            }
            if (s0_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT0_LOOKUP_NODE_, s0_.callNode_, s0_.addNode_, INLINED_CONCAT0_CHECK_NODE_);
            }
            Node inliningTarget__1 = null;
            Concat1Data s1_;
            while (true) {
                int count1_ = 0;
                s1_ = CONCAT1_CACHE_UPDATER.getVolatile(this);
                Concat1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    if (INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                s1_ = this.insert(new Concat1Data());
                inliningTarget__1 = s1_;
                // The raise path refuses sequences, so a fresh node whose check passes is dropped.
                if (INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                if (CONCAT1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    this.state_0_ = state_0 = state_0 | 0b10;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__1, INLINED_CONCAT1_CHECK_NODE_, s1_.raiseNode_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceConcat create() {
            return new PySequence_InPlaceConcatNodeGen();
        }

        /**
         * Data node of the concat path: the lookup and check state, their child slots, and the
         * call and add children.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
        @DenyReplace
        private static final class Concat0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int concat0_state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field8_;

            @Child CallNode callNode_;

            @Child BinaryArithmetic.AddNode addNode_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat0_checkNode__field1_;

            Concat0Data() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }

        /**
         * Data node of the raise path: the check's state and child slot plus the raise node.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
        @DenyReplace
        private static final class Concat1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int concat1_state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat1_checkNode__field1_;

            @Child PRaiseNode raiseNode_;

            Concat1Data() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }
    }

    /**
     * Node for PyTruffleSequence_DelItem: one path with a cached PySequenceDelItemNode, passed to
     * run with the sequence and a long index. The index must be a boxed Long; other types end in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.class)
    static final class PyTruffleSequence_DelItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_DelItem {

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private PySequenceDelItemNode delItemNode_;

        private PyTruffleSequence_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PySequenceDelItemNode delItemNode__ = delItemNode_;
                if (delItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.run(arg0Value, arg1Value_, inliningTarget__, delItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * A Long index creates and publishes the delete node and sets bit 0. The sequence itself
         * is not checked.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                PySequenceDelItemNode delItemNode__ = this.insert(PySequenceDelItemNodeGen.create());
                Objects.requireNonNull(delItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.delItemNode_ = delItemNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.run(arg0Value, arg1Value_, inliningTarget__, delItemNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_DelItem create() {
            return new PyTruffleSequence_DelItemNodeGen();
        }
    }
    /**
     * Node for PyTruffleSequence_GetItem: one path, doManaged, with a cached PySequenceGetItemNode
     * and a boxed Long index. Any other index type ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.class)
    static final class PyTruffleSequence_GetItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_GetItem {
        @CompilationFinal private int state_0_;

        @Child private PySequenceGetItemNode getItemNode_;

        private PyTruffleSequence_GetItemNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active getItemNode */) {
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    PySequenceGetItemNode getItemNode__ = this.getItemNode_;
                    if (getItemNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.doManaged(arg0Value, arg1Value_, inliningTarget__, getItemNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                Node inliningTarget__ = null;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__ = this;
                    // super.insert is the same Node.insert used elsewhere; it adopts the new node
                    // as a child of this one.
                    PySequenceGetItemNode getItemNode__ = super.insert((PySequenceGetItemNodeGen.create()));
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getItemNode */;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.doManaged(arg0Value, arg1Value_, inliningTarget__, getItemNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_GetItem create() {
            return new PyTruffleSequence_GetItemNodeGen();
        }

    }

    /**
     * Node for PyTruffleSequence_Size with no specialization. Every call goes to doSequence with
     * the inlined PySequenceSizeNode, which uses bits 0-10 of state_0_ and four child slots.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_Size.class)
    static final class PyTruffleSequence_SizeNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_Size {
        private static final StateField STATE_0_PyTruffleSequence_Size_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PySequenceSizeNode INLINED_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineTarget.create(PySequenceSizeNode.class, STATE_0_PyTruffleSequence_Size_UPDATER.subUpdater(0, 11), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node sizeNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field3_;
        @Child @UnsafeAccessedField private Node sizeNode__field4_;

        private PyTruffleSequence_SizeNodeGen() {}

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyTruffleSequence_Size.doSequence(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_Size create() {
            return new PyTruffleSequence_SizeNodeGen();
        }

    }

    /**
     * Node for PySequence_SetSlice with one path. It uses a LookupAndCallTernaryNode bound to
     * SpecialMethodSlot.SetItem, created on the first call, plus the inlined PySliceNew in bits
     * 1-5 of state_0_. Bit 0 marks that the call node exists.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_SetSlice.class)
    static final class PySequence_SetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_SetSlice {
        private static final StateField STATE_0_PySequence_SetSlice_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineTarget.create(PySliceNew.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private LookupAndCallTernaryNode setItemNode_;
        @Child @UnsafeAccessedField private Node sliceNode__field1_;

        private PySequence_SetSliceNodeGen() {}

        /**
         * The four arguments pass unchanged to setSlice, which builds the slice object and calls
         * the set-item slot.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active setItemNode */) {
                LookupAndCallTernaryNode setItemNode__ = this.setItemNode_;
                if (setItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setItemNode__, INLINED_SLICE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Returns int, which execute boxes when it returns the value as Object. No argument is
         * inspected, so nothing is rejected here.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            LookupAndCallTernaryNode setItemNode__ = super.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.SetItem)));
            Objects.requireNonNull(setItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setItemNode_ = setItemNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active setItemNode */;
            return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setItemNode__, INLINED_SLICE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_SetSlice create() {
            return new PySequence_SetSliceNodeGen();
        }

    }

    /**
     * Node for PySequence_DelSlice, built like PySequence_SetSlice but with a
     * LookupAndCallBinaryNode bound to SpecialMethodSlot.DelItem. The static method it calls is
     * PySequence_DelSlice.setSlice.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_DelSlice.class)
    static final class PySequence_DelSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_DelSlice {
        private static final StateField STATE_0_PySequence_DelSlice_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineTarget.create(PySliceNew.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private LookupAndCallBinaryNode delItemNode_;
        @Child @UnsafeAccessedField private Node sliceNode__field1_;

        private PySequence_DelSliceNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active delItemNode */) {
                LookupAndCallBinaryNode delItemNode__ = this.delItemNode_;
                if (delItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(arg0Value, arg1Value, arg2Value, inliningTarget__, delItemNode__, INLINED_SLICE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            LookupAndCallBinaryNode delItemNode__ = super.insert((LookupAndCallBinaryNode.create(SpecialMethodSlot.DelItem)));
            Objects.requireNonNull(delItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.delItemNode_ = delItemNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active delItemNode */;
            return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(arg0Value, arg1Value, arg2Value, inliningTarget__, delItemNode__, INLINED_SLICE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_DelSlice create() {
            return new PySequence_DelSliceNodeGen();
        }

    }

    /**
     * Node for PySequence_Count with no specialization. Both arguments go to
     * PySequence_Count.contains together with the inlined PySequenceIterSearchNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Count.class)
    static final class PySequence_CountNodeGen extends PythonCextAbstractBuiltins.PySequence_Count {
        /**
         * Four state ints are needed because the search node uses 28, 17, 22 and 22 bits.
         */
        private static final StateField STATE_0_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final StateField STATE_2_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
        private static final StateField STATE_3_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Besides its state, the search node uses thirteen child slots, searchNode__field4_ to
         * searchNode__field16_, and one int field, searchNode__field17_.
         */
        private static final PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(InlineTarget.create(PySequenceIterSearchNode.class, STATE_0_PySequence_Count_UPDATER.subUpdater(0, 28), STATE_1_PySequence_Count_UPDATER.subUpdater(0, 17), STATE_2_PySequence_Count_UPDATER.subUpdater(0, 22), STATE_3_PySequence_Count_UPDATER.subUpdater(0, 22), ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class), IntField.create(MethodHandles.lookup(), "searchNode__field17_")));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private int state_3_;

        @Child @UnsafeAccessedField private Node searchNode__field4_;
        @Child @UnsafeAccessedField private Node searchNode__field5_;
        @Child @UnsafeAccessedField private Node searchNode__field6_;
        @Child @UnsafeAccessedField private Node searchNode__field7_;
        @Child @UnsafeAccessedField private Node searchNode__field8_;
        @Child @UnsafeAccessedField private Node searchNode__field9_;
        @Child @UnsafeAccessedField private Node searchNode__field10_;
        @Child @UnsafeAccessedField private Node searchNode__field11_;
        @Child @UnsafeAccessedField private Node searchNode__field12_;
        @Child @UnsafeAccessedField private Node searchNode__field13_;
        @Child @UnsafeAccessedField private Node searchNode__field14_;
        @Child @UnsafeAccessedField private Node searchNode__field15_;
        @Child @UnsafeAccessedField private Node searchNode__field16_;
        /**
         * A plain int slot of the search node, not a child; it is compilation-final like the state
         * ints.
         */
        @CompilationFinal @UnsafeAccessedField private int searchNode__field17_;

        private PySequence_CountNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Count.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Count create() {
            return new PySequence_CountNodeGen();
        }

    }

    /**
     * Node for PySequence_Index, laid out like PySequence_Count. It passes its arguments to
     * PySequence_Index.contains with its own inlined PySequenceIterSearchNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Index.class)
    static final class PySequence_IndexNodeGen extends PythonCextAbstractBuiltins.PySequence_Index {

        private static final InlineSupport.StateField STATE_0_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Same layout as in PySequence_Count: bit ranges of 28, 17, 22 and 22 across four ints,
         * thirteen child slots and one int field.
         */
        private static final PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceIterSearchNode.class, STATE_0_PySequence_Index_UPDATER.subUpdater(0, 28), STATE_1_PySequence_Index_UPDATER.subUpdater(0, 17), STATE_2_PySequence_Index_UPDATER.subUpdater(0, 22), STATE_3_PySequence_Index_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field17_")));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field16_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int searchNode__field17_;

        private PySequence_IndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Index.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Index create() {
            return new PySequence_IndexNodeGen();
        }

    }

    /**
     * Node for PyObject_GetItem with no specialization. Every call goes to doManaged with the
     * inlined PyObjectGetItem, which uses bits 0-3 of state_0_ and four child slots.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetItem.class)
    static final class PyObject_GetItemNodeGen extends PythonCextAbstractBuiltins.PyObject_GetItem {

        private static final InlineSupport.StateField STATE_0_PyObject_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_PyObject_GetItem_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;

        private PyObject_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return doManaged(arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetItem create() {
            return new PyObject_GetItemNodeGen();
        }

    }

    /**
     * Node for PyTruffleObject_Size with no specialization. Every call goes to doGenericUnboxed
     * with the inlined PyObjectSizeNode, which uses bits 0-11 of state_0_ and four child slots.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleObject_Size.class)
    static final class PyTruffleObject_SizeNodeGen extends PythonCextAbstractBuiltins.PyTruffleObject_Size {

        private static final InlineSupport.StateField STATE_0_PyTruffleObject_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_PyTruffleObject_Size_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;

        private PyTruffleObject_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyTruffleObject_Size.doGenericUnboxed(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleObject_Size create() {
            return new PyTruffleObject_SizeNodeGen();
        }

    }

    /**
     * Node for PyObject_LengthHint. Bit 0 of state_0_ marks the single path, and bits 1-13 hold
     * the inlined GetLength node's state. The second argument must be a boxed Long, which
     * doGenericUnboxed receives unboxed.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_LengthHint.class)
    static final class PyObject_LengthHintNodeGen extends PythonCextAbstractBuiltins.PyObject_LengthHint {

        private static final InlineSupport.StateField STATE_0_PyObject_LengthHint_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final IteratorNodes.GetLength INLINED_GET_LENGTH_ = IteratorNodesFactory.GetLengthNodeGen.inline(InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class, STATE_0_PyObject_LengthHint_UPDATER.subUpdater(1, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field4_;

        private PyObject_LengthHintNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                // Unlike most paths here, there is no cached child to test; the bit and the Long
                // type are enough.
                if ((state_0 & 0b1) != 0 /* is-active doGenericUnboxed(Object, long, Node, GetLength) */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PyObject_LengthHint.doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns long, which execute boxes. A second argument of any type other than Long ends in
         * UnsupportedSpecializationException.
         */
        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                // With nothing to create, the bit alone records that the path was taken.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGenericUnboxed(Object, long, Node, GetLength) */;
                return PythonCextAbstractBuiltins.PyObject_LengthHint.doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_LengthHint create() {
            return new PyObject_LengthHintNodeGen();
        }

    }

    /**
     * Node for PyMapping_Keys. Bit 0 serves a PDict through a cached DictBuiltins.KeysNode. Bit 1
     * serves any object that PGuards.isDict rejects: it fetches an attribute through the inlined
     * PyObjectGetAttr and calls it with a cached CallNode. Both paths build their list with one
     * shared ConstructListNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Keys.class)
    static final class PyMapping_KeysNodeGen extends PythonCextAbstractBuiltins.PyMapping_Keys {

        private static final InlineSupport.StateField STATE_0_PyMapping_Keys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The attribute node uses bits 2-3 of state_0_ (subUpdater(2, 2)), just above the two path
         * bits.
         */
        private static final PyObjectGetAttr INLINED_KEYS1_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Keys_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys1_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys1_getAttrNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by both paths: whichever runs first creates it, and the other reuses it.
         */
        @Node.Child private ListNodes.ConstructListNode listNode;
        @Node.Child private DictBuiltins.KeysNode keys0_keysNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keys1_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keys1_getAttrNode__field2_;
        @Node.Child private CallNode keys1_callNode_;

        private PyMapping_KeysNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            {
                int state_0 = state_0_;
                // Skips both branches at once when neither path is active.
                if ((state_0 & 0b11) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode), keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) */ && arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        DictBuiltins.KeysNode keysNode__ = this.keys0_keysNode_;
                        if (keysNode__ != null) {
                            ListNodes.ConstructListNode listNode_ = this.listNode;
                            if (listNode_ != null) {
                                return keys(arg0Value_, keysNode__, listNode_);
                            }
                        }
                    }
                    // The generic path refuses anything isDict accepts, so a dict never takes the
                    // attribute route.
                    if ((state_0 & 0b10) != 0 /* is-active keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */ && !PGuards.isDict(arg0Value)) {
                        CallNode callNode__ = this.keys1_callNode_;
                        if (callNode__ != null) {
                            ListNodes.ConstructListNode listNode_1 = this.listNode;
                            if (listNode_1 != null) {
                                Node inliningTarget__ = this;
                                return keys(arg0Value, inliningTarget__, INLINED_KEYS1_GET_ATTR_NODE_, callNode__, listNode_1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * A PDict sets up the dict path; otherwise, an object that isDict rejects sets up the
         * generic path. A value that is not a PDict but passes isDict matches neither and ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PDict) {
                PDict arg0Value_ = (PDict) arg0Value;
                DictBuiltins.KeysNode keysNode__ = super.insert((DictBuiltinsFactory.KeysNodeFactory.create()));
                Objects.requireNonNull(keysNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keys0_keysNode_ = keysNode__;
                // Creates the shared list node only when the other path has not already done so.
                ListNodes.ConstructListNode listNode_ = this.listNode;
                if (listNode_ == null) {
                    listNode_ = super.insert((ListNodes.ConstructListNode.create()));
                    // Null cannot be stored in a shared cache, because null means not yet created.
                    if (listNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.listNode = listNode_;
                }
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active keys(PDict, KeysNode, ConstructListNode) */;
                return keys(arg0Value_, keysNode__, listNode_);
            }
            if (!PGuards.isDict(arg0Value)) {
                inliningTarget__ = this;
                CallNode callNode__ = super.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keys1_callNode_ = callNode__;
                ListNodes.ConstructListNode listNode_1 = this.listNode;
                if (listNode_1 == null) {
                    listNode_1 = super.insert((ListNodes.ConstructListNode.create()));
                    if (listNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.listNode = listNode_1;
                }
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
                return keys(arg0Value, inliningTarget__, INLINED_KEYS1_GET_ATTR_NODE_, callNode__, listNode_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Keys create() {
            return new PyMapping_KeysNodeGen();
        }

    }

    /**
     * Node class for PyMapping_Items.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Items.class)
    static final class PyMapping_ItemsNodeGen extends PyMapping_Items {

        /**
         * Node for PyMapping_Items, shaped like PyMapping_Keys. Bit 0 covers a PDict with a cached
         * ItemsNode. Bit 1 covers non-dicts through the inlined PyObjectGetAttr in bits 2-3 and a
         * cached CallNode. One ConstructListNode is shared by both paths.
         */
        private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyObjectGetAttr.class, STATE0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "items1_getAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "items1_getAttrNode__field2_", com.oracle.truffle.api.nodes.Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Shared list node, created by whichever path runs first.
         */
        @Child private ConstructListNode listNode;
        @Child private ItemsNode items0_itemsNode_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node items1_getAttrNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node items1_getAttrNode__field2_;
        @Child private com.oracle.graal.python.nodes.call.CallNode items1_callNode_;

        private PyMapping_ItemsNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) || PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) */ && (receiver instanceof PDict)) {
                    PDict dict = (PDict) receiver;
                    ItemsNode itemsNode = this.items0_itemsNode_;
                    if (itemsNode != null) {
                        ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            return PyMapping_Items.items(dict, itemsNode, listNode1);
                        }
                    }
                }
                // The generic path tests its cached nodes before the isDict guard; if either node
                // is missing, the call goes to the slow path.
                if ((state_0 & 0b10) != 0 /* is-active PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    com.oracle.graal.python.nodes.call.CallNode callNode = this.items1_callNode_;
                    ConstructListNode listNode1 = this.listNode;
                    if (callNode != null && listNode1 != null) {
                        if ((!(PGuards.isDict(receiver)))) {
                            Node inliningTarget = this;
                            return PyMapping_Items.items(receiver, inliningTarget, INLINED_GET_ATTR_NODE, callNode, listNode1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        /**
         * Same rules as PyMapping_Keys: PDict first, then any value that isDict rejects. A
         * non-PDict that isDict accepts ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object receiver) {
            int state_0 = state_0_;
            if ((receiver instanceof PDict)) {
                PDict dict = (PDict) receiver;
                ItemsNode itemsNode = insert(DictBuiltinsFactory.ItemsNodeFactory.create());
                Objects.requireNonNull(itemsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.items0_itemsNode_ = itemsNode;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Writes the shared field only if it is still empty, so an existing list node is
                // kept.
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                state_0 = state_0 | 0b1 /* add-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) */;
                this.state_0_ = state_0;
                return PyMapping_Items.items(dict, itemsNode, listNode1);
            }
            Node inliningTarget = null;
            if ((!(PGuards.isDict(receiver)))) {
                inliningTarget = this;
                com.oracle.graal.python.nodes.call.CallNode callNode1 = insert(com.oracle.graal.python.nodes.call.CallNode.create());
                Objects.requireNonNull(callNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.items1_callNode_ = callNode1;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                state_0 = state_0 | 0b10 /* add-active PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
                this.state_0_ = state_0;
                return PyMapping_Items.items(receiver, inliningTarget, INLINED_GET_ATTR_NODE, callNode1, listNode1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PyMapping_Items create() {
            return new PyMapping_ItemsNodeGen();
        }

    }

    /**
     * Node class for PyMapping_Values.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
    static final class PyMapping_ValuesNodeGen extends PyMapping_Values {

        /**
         * Node for PyMapping_Values. Bit 0 serves a PDict with a cached ValuesNode. Bit 1 serves
         * non-dicts through Values1Data, whose state int holds the inlined PyObjectGetAttr in bits
         * 0-1 and the lazy raise node in bit 2. A ConstructListNode is shared by both paths.
         */
        private static final InlineSupport.StateField VALUES1_STATE0_UPDATER = InlineSupport.StateField.create(Values1Data.lookup_(), "values1_state_0_");
        /**
         * Bound to Values1Data's fields, so this inlined node comes into use only once that data
         * node exists.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, VALUES1_STATE0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_getAttrNode__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, VALUES1_STATE0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_raiseNode__field1_", Node.class)));

        @CompilationFinal private int state_0_;
        @Child private ConstructListNode listNode;
        @Child private ValuesNode values0_valuesNode_;
        /**
         * Data node of the non-dict path, holding the call node and the inlined nodes' state.
         */
        @Child private Values1Data values1_cache;

        private PyMapping_ValuesNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) || PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) */ && (receiver instanceof PDict)) {
                    PDict dict = (PDict) receiver;
                    ConstructListNode listNode1 = this.listNode;
                    if (listNode1 != null) {
                        ValuesNode valuesNode = this.values0_valuesNode_;
                        if (valuesNode != null) {
                            return PyMapping_Values.values(dict, listNode1, valuesNode);
                        }
                    }
                }
                // The data node itself is passed to values as the inlining target.
                if ((state_0 & 0b10) != 0 /* is-active PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */) {
                    Values1Data s1_ = this.values1_cache;
                    ConstructListNode listNode1 = this.listNode;
                    if (s1_ != null && listNode1 != null) {
                        if ((!(PGuards.isDict(receiver)))) {
                            return PyMapping_Values.values(receiver, s1_, INLINED_GET_ATTR_NODE, s1_.callNode_, listNode1, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        /**
         * PDict first, then any value that isDict rejects. A non-PDict that isDict accepts ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object receiver) {
            int state_0 = state_0_;
            if ((receiver instanceof PDict)) {
                PDict dict = (PDict) receiver;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                ValuesNode valuesNode = insert(DictBuiltinsFactory.ValuesNodeFactory.create());
                Objects.requireNonNull(valuesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.values0_valuesNode_ = valuesNode;
                state_0 = state_0 | 0b1 /* add-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) */;
                this.state_0_ = state_0;
                return PyMapping_Values.values(dict, listNode1, valuesNode);
            }
            if ((!(PGuards.isDict(receiver)))) {
                // The call node and, if not yet created, the list node are adopted by the data
                // node rather than by this node.
                Values1Data s1_ = insert(new Values1Data());
                com.oracle.graal.python.nodes.call.CallNode callNode1 = s1_.insert(com.oracle.graal.python.nodes.call.CallNode.create());
                Objects.requireNonNull(callNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callNode_ = callNode1;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = s1_.insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared list node is stored before the fence below, so that single fence
                // orders it, together with the data node's children, ahead of publishing
                // values1_cache.
                if (this.listNode == null) {
                    this.listNode = listNode1;
                }
                VarHandle.storeStoreFence();
                this.values1_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */;
                this.state_0_ = state_0;
                return PyMapping_Values.values(receiver, s1_, INLINED_GET_ATTR_NODE, callNode1, listNode1, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PyMapping_Values create() {
            return new PyMapping_ValuesNodeGen();
        }

        /**
         * Data node of the non-dict path: state for the inlined attribute and raise nodes, their
         * child slots, and the CallNode.
         */
        @DenyReplace
        @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
        private static final class Values1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int values1_state_0_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_getAttrNode__field1_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_getAttrNode__field2_;
            @Child com.oracle.graal.python.nodes.call.CallNode callNode_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_raiseNode__field1_;

            Values1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Node class for PyTruffleMapping_Size.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleMapping_Size.class)
    static final class PyTruffleMapping_SizeNodeGen extends PyTruffleMapping_Size {

        /**
         * Node for PyTruffleMapping_Size with no specialization. Every call hands the object to
         * doMapping together with four inlined nodes, for size, type comparison, class lookup and
         * raising.
         */
        private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * In state_0_, the size node takes bits 0-11, the same-type node bits 12-17, and the raise
         * node bit 18.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        private static final IsSameTypeNode INLINED_IS_SAME_TYPE = IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsSameTypeNode.class, STATE0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType__field1_", Node.class)));
        /**
         * The class node needs 17 bits, more than the 13 left in state_0_, so it gets bits 0-16 of
         * state_1_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE0_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field2_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field3_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field4_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node isSameType__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getClassNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

        private PyTruffleMapping_SizeNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            Node inliningTarget = this;
            return PyTruffleMapping_Size.doMapping(obj, inliningTarget, INLINED_SIZE_NODE, INLINED_IS_SAME_TYPE, INLINED_GET_CLASS_NODE, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static PyTruffleMapping_Size create() {
            return new PyTruffleMapping_SizeNodeGen();
        }

    }

    /**
     * Node for PyIter_Next. Bit 0 marks that the cached BuiltinFunctions.NextNode exists, and bits
     * 1-22 hold the inlined IsBuiltinObjectProfile that check uses.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyIter_Next.class)
    static final class PyIter_NextNodeGen extends PythonCextAbstractBuiltins.PyIter_Next {

        private static final InlineSupport.StateField STATE_0_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private BuiltinFunctions.NextNode nextNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;

        private PyIter_NextNodeGen() {
        }

        @Override
        public Object execute(Object iterator) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active check(Object, Node, NextNode, IsBuiltinObjectProfile) */) {
                BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                if (nextNode__ != null) {
                    return check(iterator, this, nextNode__, INLINED_IS_CLASS_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterator);
        }

        /**
         * Declared after execute but initialized with the class, so it is ready before any call.
         * subUpdater(1, 22) leaves bit 0 to the path.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PyIter_NextNodeGen.STATE_0_PyIter_Next_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class)));

        /**
         * No guard: any iterator sets up the single path by creating the NextNode.
         */
        private Object executeAndSpecialize(Object iterator) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
            Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nextNode_ = nextNode__;
            state_0 = state_0 | 0b1 /* add-active check(Object, Node, NextNode, IsBuiltinObjectProfile) */;
            state_0_ = state_0;
            return check(iterator, inliningTarget__, nextNode__, INLINED_IS_CLASS_PROFILE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIter_Next create() {
            return new PyIter_NextNodeGen();
        }

    }
    /**
     * Node for PyTruffleIter_Send with one path and a cached GetNextNode. Three inlined nodes, an
     * iterator check, a method-call node and a builtin-class profile, share two state ints, and
     * all of them are passed to send.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleIter_Send.class)
    static final class PyTruffleIter_SendNodeGen extends PythonCextAbstractBuiltins.PyTruffleIter_Send {

        private static final InlineSupport.StateField STATE_0_PyTruffleIter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyTruffleIter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Bit 0 of state_0_ marks the path; the inlined nodes occupy the rest of both ints.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field11_;
        @Node.Child private GetNextNode getNextNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;

        private PyTruffleIter_SendNodeGen() {
        }

        @Override
        public Object execute(Object iterator, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active send(Object, Object, Node, PyIterCheckNode, PyObjectCallMethodObjArgs, GetNextNode, IsBuiltinObjectProfile) */) {
                GetNextNode getNextNode__ = this.getNextNode_;
                if (getNextNode__ != null) {
                    return send(iterator, value, this, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, getNextNode__, INLINED_IS_CLASS_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterator, value);
        }

        /**
         * Iterator check: bits 1-25 of state_0_ and three child slots.
         */
        private static final PyIterCheckNode INLINED_PYITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, PyTruffleIter_SendNodeGen.STATE_0_PyTruffleIter_Send_UPDATER.subUpdater(1, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field3_", Node.class)));
        /**
         * Method-call node: bits 0-9 of state_1_ and eleven child slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, PyTruffleIter_SendNodeGen.STATE_1_PyTruffleIter_Send_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field11_", Node.class)));
        /**
         * Class profile: bits 10-31 of state_1_, which fills that int.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PyTruffleIter_SendNodeGen.STATE_1_PyTruffleIter_Send_UPDATER.subUpdater(10, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class)));

        /**
         * No guard: any pair of arguments sets up the path by creating the GetNextNode.
         */
        private Object executeAndSpecialize(Object iterator, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            GetNextNode getNextNode__ = this.insert((GetNextNode.create()));
            Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getNextNode_ = getNextNode__;
            state_0 = state_0 | 0b1 /* add-active send(Object, Object, Node, PyIterCheckNode, PyObjectCallMethodObjArgs, GetNextNode, IsBuiltinObjectProfile) */;
            state_0_ = state_0;
            return send(iterator, value, inliningTarget__, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, getNextNode__, INLINED_IS_CLASS_PROFILE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleIter_Send create() {
            return new PyTruffleIter_SendNodeGen();
        }

    }
    /**
     * Node for PyObject_GetDoc. Bit 0 marks that the cached CExtNodes.AsCharPointerNode exists,
     * and bits 1-5 hold the inlined PyObjectLookupAttr, which get uses together with it.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetDoc.class)
    static final class PyObject_GetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_GetDoc {

        private static final InlineSupport.StateField STATE_0_PyObject_GetDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
        @Node.Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private PyObject_GetDocNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active get(Object, Node, PyObjectLookupAttr, AsCharPointerNode) */) {
                CExtNodes.AsCharPointerNode asCharPointerNode__ = this.asCharPointerNode_;
                if (asCharPointerNode__ != null) {
                    return get(object, this, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * subUpdater(1, 5) starts after the path bit; the node's eight child slots follow.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PyObject_GetDocNodeGen.STATE_0_PyObject_GetDoc_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

        /**
         * No guard: any object sets up the path.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtNodes.AsCharPointerNode asCharPointerNode__ = this.insert((CExtNodesFactory.AsCharPointerNodeGen.create()));
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode__;
            state_0 = state_0 | 0b1 /* add-active get(Object, Node, PyObjectLookupAttr, AsCharPointerNode) */;
            state_0_ = state_0;
            return get(object, inliningTarget__, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetDoc create() {
            return new PyObject_GetDocNodeGen();
        }

    }

    /**
     * Node for PyObject_SetDoc with five paths in state_0_. Bits 0-2 cover PBuiltinFunction,
     * PBuiltinMethod and GetSetDescriptor, which share one WriteAttributeToPythonObjectNode. Bit 3
     * covers native objects that the inlined IsTypeNode accepts, writing through a cached
     * WritePointerNode in Set3Data. Bit 4 is a fallback for everything else.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
    static final class PyObject_SetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_SetDoc {

        /**
         * Handle on Set3Data's own state int. Bit 0 is set when the data node is first published,
         * bit 1 marks the type path as active, and bits 2-6 belong to the inlined IsTypeNode.
         */
        private static final InlineSupport.StateField SET3__PY_OBJECT__SET_DOC_SET3_STATE_0_UPDATER = InlineSupport.StateField.create(Set3Data.lookup_(), "set3_state_0_");
        static final InlineSupport.ReferenceField<Set3Data> SET3_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set3_cache", Set3Data.class);
        private static final TypeNodes.IsTypeNode INLINED_SET3_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, SET3__PY_OBJECT__SET_DOC_SET3_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(Set3Data.lookup_(), "set3_isType__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        /**
         * Shared by the three managed paths and created once, by whichever of them runs first.
         */
        @Node.Child private WriteAttributeToPythonObjectNode write;
        /**
         * When the type path is added, this field gets a new data node through compareAndSet.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Set3Data set3_cache;

        private PyObject_SetDocNodeGen() {
        }

        /**
         * Lets the fallback take a value only if no more specific path should get it. A
         * PBuiltinFunction, PBuiltinMethod or GetSetDescriptor is refused while its bit is clear,
         * so it respecializes instead. A native object is refused unless a Set3Data with bit 0
         * exists and its IsTypeNode reports that the object is not a type.
         */
        private boolean fallbackGuard_(int state, Object obj, Object doc) {
            if ((state & 0b1) == 0 /* is-not PBuiltinFunction(obj) */ && obj instanceof PBuiltinFunction) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PBuiltinMethod(obj) */ && obj instanceof PBuiltinMethod) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not GetSetDescriptor(obj) */ && obj instanceof GetSetDescriptor) {
                return false;
            }
            if ((obj instanceof PythonAbstractNativeObject)) {
                Set3Data s3_ = this.set3_cache;
                PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                if (s3_ == null || (s3_.set3_state_0_ & 0b1) == 0 || INLINED_SET3_IS_TYPE_.execute(s3_, nativeObj)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Tests the paths in the order function, method, descriptor, native type, fallback. Only
         * the fallback runs a guard method; the others test instanceof and their cached node.
         */
        @Override
        public Object execute(Object obj, Object doc) {
            int state = this.state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PBuiltinFunction(Object, Object) */ && obj instanceof PBuiltinFunction) {
                    PBuiltinFunction function = (PBuiltinFunction) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(function, doc, write__shared);
                    }
                }
                if ((state & 0b10) != 0 /* is-active PBuiltinMethod(Object, Object) */ && obj instanceof PBuiltinMethod) {
                    PBuiltinMethod method = (PBuiltinMethod) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(method, doc, write__shared);
                    }
                }
                if ((state & 0b100) != 0 /* is-active GetSetDescriptor(Object, Object) */ && obj instanceof GetSetDescriptor) {
                    GetSetDescriptor descriptor = (GetSetDescriptor) obj;
                    WriteAttributeToPythonObjectNode write__shared = this.write;
                    if (write__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(descriptor, doc, write__shared);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active PythonAbstractNativeObject(Object, Object) */) {
                    if ((obj instanceof PythonAbstractNativeObject)) {
                        Set3Data s3__shared = this.set3_cache;
                        // Requires bit 1 of the data node, which is set only after its
                        // WritePointerNode is stored.
                        if (s3__shared != null && (s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                            Node inliningTarget__shared = s3__shared;
                            PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                            // A native object that is not a type fails here and may still be
                            // served by the fallback below.
                            if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__shared, nativeObj)) {
                                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(nativeObj, doc, inliningTarget__shared, INLINED_SET3_IS_TYPE_, s3__shared.writePointerNode_);
                            }
                        }
                    }
                }
                if ((state & 0b10000) != 0 /* is-active Fallback(Object, Object) */) {
                    if (fallbackGuard_(state, obj, doc)) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(obj, doc);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, doc);
        }

        /**
         * Checks the managed types first, then native objects, and otherwise activates the
         * fallback, so it never throws. Returns int, which execute boxes.
         */
        private int executeAndSpecialize(Object obj, Object doc) {
            int state = this.state_0_;
            if (obj instanceof PBuiltinFunction) {
                PBuiltinFunction function = (PBuiltinFunction) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b1;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(function, doc, write_);
            }
            if (obj instanceof PBuiltinMethod) {
                PBuiltinMethod method = (PBuiltinMethod) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b10;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(method, doc, write_);
            }
            if (obj instanceof GetSetDescriptor) {
                GetSetDescriptor descriptor = (GetSetDescriptor) obj;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                WriteAttributeToPythonObjectNode write_;
                if (write__shared != null) {
                    write_ = write__shared;
                } else {
                    write_ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write_;
                }
                state = state | 0b100;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyObject_SetDoc.set(descriptor, doc, write_);
            }
            Node inliningTarget__ = null;
            if ((obj instanceof PythonAbstractNativeObject)) {
                PythonAbstractNativeObject nativeObj = ((PythonAbstractNativeObject) obj);
                // Retried from a fresh volatile read whenever a compareAndSet loses a race.
                while (true) {
                    int count3_ = 0;
                    Set3Data s3__shared = SET3_CACHE_UPDATER.getVolatile(this);
                    Set3Data s3_original = s3__shared;
                    // Runs once; the loop exists only so that break can leave early when the
                    // cached node accepts the object.
                    while (true) {
                        if (s3__shared != null) {
                            if ((s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                                inliningTarget__ = s3__shared;
                                if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__, nativeObj)) {
                                    break;
                                }
                            }
                            // An existing type path that rejects this object uses up the single
                            // slot, so no new data node is made.
                            if ((s3__shared.set3_state_0_ & 0b10) != 0 /* is-active PythonAbstractNativeObject(PythonObject, Object) */) {
                                count3_++;
                            }
                            s3__shared = null;
                        }
                        break;
                    }
                    // Creates a data node when none exists, or when the existing one has only bit
                    // 0 set.
                    if (s3__shared == null && count3_ < (1)) {
                        s3__shared = this.insert(new Set3Data());
                        inliningTarget__ = s3__shared;
                        // A new data node starts at state 0, so it is first published with only
                        // bit 0 set, and a copy is then made to continue.
                        if ((s3__shared.set3_state_0_ & 0b1) == 0) {
                            s3__shared.set3_state_0_ |= 0b1;
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, s3_original, s3__shared)) {
                                continue;
                            }
                            // The just-published node becomes the expected value for the second
                            // swap.
                            s3_original = s3__shared;
                            // The copy carries the published node's state and children, so it can
                            // replace that node without losing them.
                            s3__shared = this.insert(new Set3Data(s3__shared));
                        }
                        // The type test runs on the copy, whose fields hold the IsTypeNode state.
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget__, nativeObj)) {
                            CStructAccess.WritePointerNode writePointerNode__ = s3__shared.insert(CStructAccessFactory.WritePointerNodeGen.create());
                            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3__shared.writePointerNode_ = writePointerNode__;
                            s3__shared.set3_state_0_ |= 0b10 /* add-active PythonAbstractNativeObject(PythonObject, Object) */;
                            // Replaces the bit-0 node with the copy that has bit 1 and the write
                            // node. If the swap loses a race, the whole loop starts over.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, s3_original, s3__shared)) {
                                continue;
                            }
                            state = state | 0b1000;
                            this.state_0_ = state;
                        } else {
                            // A native object that is not a type gets no type path. The published
                            // bit-0 node stays in place, and the fallback guard needs it in order
                            // to accept this object.
                            s3__shared = null;
                        }
                    }
                    if (s3__shared != null) {
                        return PythonCextAbstractBuiltins.PyObject_SetDoc.set(nativeObj, doc, inliningTarget__, INLINED_SET3_IS_TYPE_, s3__shared.writePointerNode_);
                    }
                    break;
                }
            }
            // Every remaining value lands here: objects of other types, and native objects that
            // the type path does not take.
            state = state | 0b10000;
            this.state_0_ = state;
            return PythonCextAbstractBuiltins.PyObject_SetDoc.set(obj, doc);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_SetDoc create() {
            return new PyObject_SetDocNodeGen();
        }

        /**
         * Data node of the native type path, holding the IsTypeNode state, its child slot and the
         * WritePointerNode.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
        @DenyReplace
        private static final class Set3Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set3_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set3_isType__field1_;
            @Node.Child CStructAccess.WritePointerNode writePointerNode_;

            Set3Data() {
            }

            /**
             * Copies the state and both children, so the replacement keeps the IsTypeNode's state
             * and any write node already built.
             */
            Set3Data(Set3Data copy) {
                this.set3_state_0_ = copy.set3_state_0_;
                this.set3_isType__field1_ = copy.set3_isType__field1_;
                this.writePointerNode_ = copy.writePointerNode_;
            }

            /**
             * Gives the outer class's static handles access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }
}
