/*
 * Adapts a pair of values (value, other) into an exception object by choosing among seven
 * specializations inherited from PrepareExceptionNode: existing exceptions, native exception
 * objects, and exception types to be instantiated with no argument, one argument or a tuple of
 * arguments, plus an error case. Bits in state_0_ record which specializations are active. execute
 * re-checks only those active guards on each call. On a miss it drops to the interpreter and
 * executeAndSpecialize, which activates the first case whose guards match. The three cached cases
 * keep their inlined helpers in per-specialization data nodes, and they share one PRaiseNode,
 * IsSubtypeNode and CallNode held on this node.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Specializing node whose dispatch order is fixed: PNone exceptions, then PBaseException with any
 * other argument, then type-with-object, type-with-PNone, type-with-PTuple, and finally the
 * fallback error, so earlier cases win whenever several guards would match.
 */
@GeneratedBy(PrepareExceptionNode.class)
public final class PrepareExceptionNodeGen extends PrepareExceptionNode {

    /**
     * Updater over state_1_, whose bits 0–20 hold the state of the inlined exception check shared
     * by the native and PBaseException-with-Object cases.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Updaters over the int state fields inside the data nodes; each inlined helper below is given
     * a disjoint bit range carved out of one of these with subUpdater(offset, length).
     */
    private static final InlineSupport.StateField EXCEPTION_OR_CREATE__PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER = InlineSupport.StateField.create(ExceptionOrCreateData.lookup(), "exceptionOrCreate_state_0_");
    private static final InlineSupport.StateField CREATE__PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER = InlineSupport.StateField.create(CreateData.lookup(), "create_state_0_");
    private static final InlineSupport.StateField CREATE_TUPLE__PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(CreateTupleData.lookup(), "createTuple_state_0_");
    private static final InlineSupport.StateField CREATE_TUPLE__PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_1_UPDATER = InlineSupport.StateField.create(CreateTupleData.lookup(), "createTuple_state_1_");
    /**
     * Second updater over the same state_1_ field, used only to carve bits 21–25 for the inlined
     * type check of the error case, so it never overlaps bits 0–20 used by INLINED_CHECK.
     */
    private static final InlineSupport.StateField STATE_1_PrepareExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Reference updaters for the three data-node fields, used with getVolatile and compareAndSet
     * so a data node is published atomically and a concurrent specializer cannot overwrite one
     * already installed.
     */
    static final InlineSupport.ReferenceField<ExceptionOrCreateData> EXCEPTION_OR_CREATE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionOrCreate_cache", ExceptionOrCreateData.class);
    static final InlineSupport.ReferenceField<CreateData> CREATE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "create_cache", CreateData.class);
    static final InlineSupport.ReferenceField<CreateTupleData> CREATE_TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createTuple_cache", CreateTupleData.class);
    /**
     * Inlined exception check whose state lives in state_1_ bits 0–20 plus check_field1_ and
     * check_field2_ of this node; it must be executed with this as inlining target, as the native
     * and PBaseException cases do.
     */
    private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field2_", Node.class)));
    /**
     * Inlined type check for the type-with-object case, taking bits 0–4 of the
     * ExceptionOrCreateData state; it must be executed with that data node as target or it would
     * read another node's fields.
     */
    private static final IsTypeNode INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, EXCEPTION_OR_CREATE__PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExceptionOrCreateData.lookup(), "exceptionOrCreate_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_OR_CREATE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, EXCEPTION_OR_CREATE__PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(5, 21), InlineSupport.ReferenceField.create(ExceptionOrCreateData.lookup(), "exceptionOrCreate_check__field1_", Node.class), InlineSupport.ReferenceField.create(ExceptionOrCreateData.lookup(), "exceptionOrCreate_check__field2_", Node.class)));
    /**
     * Condition profile for the type-with-object case packed into bits 26–27, directly after the
     * 21 bits (5–25) of the exception check, so the three helpers fill 28 bits of one int.
     */
    private static final InlinedConditionProfile INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EXCEPTION_OR_CREATE__PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(26, 2)));
    private static final IsTypeNode INLINED_CREATE_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, CREATE__PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CreateData.lookup(), "create_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_CREATE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, CREATE__PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER.subUpdater(5, 21), InlineSupport.ReferenceField.create(CreateData.lookup(), "create_check__field1_", Node.class), InlineSupport.ReferenceField.create(CreateData.lookup(), "create_check__field2_", Node.class)));
    private static final IsTypeNode INLINED_CREATE_TUPLE_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, CREATE_TUPLE__PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_CREATE_TUPLE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, CREATE_TUPLE__PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER.subUpdater(5, 21), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_check__field1_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_check__field2_", Node.class)));
    /**
     * Sequence-to-array helper for the tuple case, which needs 31 state bits and therefore gets
     * the second state int of CreateTupleData alone, plus four reference fields of its own.
     */
    private static final GetObjectArrayNode INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectArrayNode.class, CREATE_TUPLE__PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_getObjectArrayNode__field1_", Object.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup(), "createTuple_getObjectArrayNode__field4_", Node.class)));
    /**
     * Inlined type check for the error case, stored in state_1_ bits 21–25 and
     * error_isTypeNode__field1_ of this node.
     */
    private static final IsTypeNode INLINED_ERROR_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_1_PrepareExceptionNode_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_isTypeNode__field1_", Node.class)));

    /**
     * Active-specialization bit set: bit 0 PBaseException with PNone, bit 1 native object with
     * PNone, bit 2 PBaseException with object, bit 3 type with object, bit 4 type with PNone, bit
     * 5 type with PTuple, bit 6 error. Zero means nothing has been specialized yet, so execute
     * goes straight to executeAndSpecialize.
     */
    @CompilationFinal private int state_0_;
    /**
     * Holds inlined state only, never specialization bits; it is written solely through the two
     * updaters above.
     */
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    /**
     * Child nodes owned by INLINED_CHECK; they are read and written through reference updaters
     * rather than by name.
     */
    @UnsafeAccessedField @Child private Node check_field1_;
    @UnsafeAccessedField @Child private Node check_field2_;
    /**
     * Shared cached nodes: null marks "not yet created", which is why a create() returning null
     * throws instead of being stored. Whichever specialization is activated first creates and
     * stores them, and later specializations reuse the same instance.
     */
    @Child private PRaiseNode raiseNode;
    @Child private IsSubtypeNode isSubtypeNode;
    @Child private CallNode callCtor;
    /**
     * At most one data node per cached specialization; null means that specialization has never
     * been activated, and execute treats a null cache as a guard failure.
     */
    @UnsafeAccessedField @Child private ExceptionOrCreateData exceptionOrCreate_cache;
    @UnsafeAccessedField @Child private CreateData create_cache;
    @UnsafeAccessedField @Child private CreateTupleData createTuple_cache;
    /**
     * Child field owned by INLINED_ERROR_IS_TYPE_NODE_.
     */
    @UnsafeAccessedField @Child private Node error_isTypeNode__field1_;

    /**
     * Private so that instances are only obtained through create().
     */
    private PrepareExceptionNodeGen() {
    }

    /**
     * Fast path: tests the active bits in the same priority order as executeAndSpecialize,
     * re-evaluating each guard, and returns the first match. Any miss, including the zero state,
     * falls through to respecialization.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue, Object other) {
        // Read once into a local so every bit test in this call sees one consistent state value.
        int state_0 = state_0_;
        if (state_0 != 0) {
            // The type of other is tested before valueValue, so a PNone with a non-exception value
            // skips both PNone cases at once.
            if ((state_0 & 0b11) != 0 /* is-active doException(PBaseException, PNone) || doException(PythonAbstractNativeObject, PNone)*/ && other instanceof PNone) {
                PNone other1 = (PNone) other;
                if ((state_0 & 0b1) != 0 /* is-active doException(PBaseException, PNone) */ && valueValue instanceof PBaseException) {
                    PBaseException valueCast = (PBaseException) valueValue;
                    return doException(valueCast, other1);
                }
                if ((state_0 & 0b10) != 0 /* is-active doException(PythonAbstractNativeObject, PNone) */ && valueValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject valueCast1 = (PythonAbstractNativeObject) valueValue;
                    // The native case keeps its inlined check state on this node, so this node is
                    // the inlining target.
                    Node inliningTarget = this;
                    // Native objects are only handled here when the check confirms an exception
                    // instance; otherwise control falls to the later cases.
                    if (INLINED_CHECK.execute(inliningTarget, valueCast1)) {
                        return doException(valueCast1, other1, inliningTarget, INLINED_CHECK);
                    }
                }
            }
            // Both bit-2 and bit-3 cases need other not to be PNone, and bit 3 also excludes
            // PTuple, leaving PTuple to bit 5.
            if ((state_0 & 0b1100) != 0 /* is-active doException(PBaseException, Object) || doExceptionOrCreate(VirtualFrame, Object, Object) */) {
                if ((state_0 & 0b100) != 0 /* is-active doException(PBaseException, Object) */ && valueValue instanceof PBaseException) {
                    PBaseException valueCast3 = (PBaseException) valueValue;
                    PRaiseNode raiseNode1 = this.raiseNode;
                    if (raiseNode1 != null) {
                        Node inliningTarget = this;
                        // PNone is excluded because a PBaseException with PNone was already
                        // claimed by the bit-0 case when it is active.
                        if (INLINED_CHECK.execute(inliningTarget, valueCast3) && !(PGuards.isPNone(other))) {
                            return doException(valueCast3, other, inliningTarget, INLINED_CHECK, raiseNode1);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doExceptionOrCreate(VirtualFrame, Object, Object) */) {
                    // The data node and all three shared nodes are null-checked because state bits
                    // and fields are written separately; a null here is handled as a miss, not an
                    // error.
                    ExceptionOrCreateData s2_ = exceptionOrCreate_cache;
                    if (s2_ != null) {
                        IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                        if (isSubtypeNode1 != null) {
                            PRaiseNode raiseNode2 = this.raiseNode;
                            if (raiseNode2 != null) {
                                CallNode callCtor1 = this.callCtor;
                                if (callCtor1 != null) {
                                    // The inlined helpers of this case store their state in the
                                    // data node, so it is passed as the inlining target instead of
                                    // this.
                                    Node inliningTarget = s2_;
                                    // Example: valueValue a type and other an int passes; other a
                                    // PTuple fails here and is left to doCreateTuple.
                                    if (INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget, valueValue) && !(PGuards.isPNone(other)) && !(PGuards.isPTuple(other))) {
                                        return doExceptionOrCreate(frameValue, valueValue, other, inliningTarget, INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_, INLINED_EXCEPTION_OR_CREATE_CHECK_, s2_.isInstanceNode_, INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_, isSubtypeNode1, raiseNode2, callCtor1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Last group: type with PNone, type with PTuple, and the error fallback.
            if ((state_0 & 0b1110000) != 0 /* is-active doCreate(VirtualFrame, Object, PNone) || doCreateTuple(VirtualFrame, Object, PTuple) || doError(Object, Object) */) {
                if ((state_0 & 0b10000) != 0 /* is-active doCreate(VirtualFrame, Object, PNone) */ && other instanceof PNone) {
                    PNone other3 = (PNone) other;
                    CreateData s4_ = create_cache;
                    if (s4_ != null) {
                        IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                        if (isSubtypeNode1 != null) {
                            PRaiseNode raiseNode2 = this.raiseNode;
                            if (raiseNode2 != null) {
                                CallNode callCtor1 = this.callCtor;
                                if (callCtor1 != null) {
                                    // Only the type check guards this case; the PNone requirement
                                    // was settled by the instanceof above.
                                    if (INLINED_CREATE_IS_TYPE_NODE_.execute(s4_, valueValue)) {
                                        Node inliningTarget = s4_;
                                        return doCreate(frameValue, valueValue, other3, inliningTarget, INLINED_CREATE_IS_TYPE_NODE_, INLINED_CREATE_CHECK_, isSubtypeNode1, raiseNode2, callCtor1);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doCreateTuple(VirtualFrame, Object, PTuple) */ && other instanceof PTuple) {
                    PTuple other2 = (PTuple) other;
                    CreateTupleData s5_ = createTuple_cache;
                    if (s5_ != null) {
                        IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                        if (isSubtypeNode1 != null) {
                            PRaiseNode raiseNode2 = this.raiseNode;
                            if (raiseNode2 != null) {
                                CallNode callCtor1 = this.callCtor;
                                if (callCtor1 != null) {
                                    if (INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(s5_, valueValue)) {
                                        Node inliningTarget = s5_;
                                        return doCreateTuple(frameValue, valueValue, other2, inliningTarget, INLINED_CREATE_TUPLE_IS_TYPE_NODE_, INLINED_CREATE_TUPLE_CHECK_, INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_, isSubtypeNode1, raiseNode2, callCtor1);
                                    }
                                }
                            }
                        }
                    }
                }
                // doError needs only the shared raise node; fallbackGuard decides whether the
                // value qualifies.
                if ((state_0 & 0b1000000) != 0 /* is-active doError(Object, Object) */ && raiseNode != null) {
                    Node inliningTarget = this;
                    // fallbackGuard uses the inlined type check kept in state_1_ bits 21–25.
                    if (fallbackGuard(valueValue, inliningTarget, INLINED_ERROR_IS_TYPE_NODE_)) {
                        return doError(valueValue, other, inliningTarget, INLINED_ERROR_IS_TYPE_NODE_, raiseNode);
                    }
                }
            }
        }
        // Invalidates compiled code before the state changes so compiled code never runs on stale
        // specialization bits.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue, other);
    }

    /**
     * Slow path: tries each specialization in priority order, creates any needed cached nodes,
     * sets its bit in state_0_ and runs it. It throws UnsupportedSpecializationException when no
     * case matches.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object valueValue, Object other) {
        int state_0 = state_0_;
        // PBaseException with PNone needs no cached nodes, so it is activated and executed
        // immediately without a guard beyond the type tests.
        if (other instanceof PNone) {
            PNone other1 = (PNone) other;
            if (valueValue instanceof PBaseException) {
                PBaseException valueCast = (PBaseException) valueValue;
                state_0 = state_0 | 0b1 /* add-active doException(PBaseException, PNone) */;
                state_0_ = state_0;
                return doException(valueCast, other1);
            }
            // Native objects that fail the exception check with PNone fall through; a native
            // object can never reach the PBaseException cases below.
            Node inliningTarget = null;
            if (valueValue instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject valueCast1 = (PythonAbstractNativeObject) valueValue;
                inliningTarget = this;
                if (INLINED_CHECK.execute(inliningTarget, valueCast1)) {
                    state_0 = state_0 | 0b10 /* add-active doException(PythonAbstractNativeObject, PNone) */;
                    state_0_ = state_0;
                    return doException(valueCast1, other1, inliningTarget, INLINED_CHECK);
                }
            }
        }
        // Shared raiseNode is created only if no other specialization created it first.
        Node inliningTarget1 = null;
        if (valueValue instanceof PBaseException) {
            PBaseException valueCast3 = (PBaseException) valueValue;
            inliningTarget1 = this;
            // PBaseException reaches here only with non-PNone other, since the PNone case returned
            // above.
            if (INLINED_CHECK.execute(inliningTarget1, valueCast3) && !(PGuards.isPNone(other))) {
                PRaiseNode raiseNode1 = this.raiseNode;
                if (raiseNode1 == null) {
                    // The new node is adopted as a child of this node because this case has no
                    // data node of its own.
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Another path may already have stored a raise node; the existing one is kept and
                // the new one is only used for this call.
                if (this.raiseNode == null) {
                    // Ensures the newly created node's fields are visible before its reference is,
                    // because execute reads raiseNode without synchronization.
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode1;
                }
                // Bit 2 is set only after raiseNode is stored, so execute never sees the bit with
                // a null field except through the null check it already performs.
                state_0 = state_0 | 0b100 /* add-active doException(PBaseException, Object) */;
                state_0_ = state_0;
                return doException(valueCast3, other, inliningTarget1, INLINED_CHECK, raiseNode1);
            }
        }
        // Type-with-object case, limited to one data node: the loop either reuses the installed
        // node, gives up when it does not match, or builds and atomically installs a new one.
        Node inliningTarget2 = null;
        ExceptionOrCreateData s2_;
        // Repeats only when compareAndSet loses to a concurrent install, so the new state is
        // re-read and checked.
        while (true) {
            // Counts an existing data node whose guards failed; with a limit of one, any non-zero
            // count means no new node may be created.
            int exceptionOrCreate_cache_threshold = 0;
            // The current value is kept as s2_original so the later compareAndSet succeeds only if
            // nobody installed a node meanwhile.
            s2_ = EXCEPTION_OR_CREATE_CACHE_UPDATER.getVolatile(this);
            ExceptionOrCreateData s2_original = s2_;
            if (s2_ != null) {
                IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                if (isSubtypeNode1 != null) {
                    PRaiseNode raiseNode2 = this.raiseNode;
                    if (raiseNode2 != null) {
                        CallNode callCtor1 = this.callCtor;
                        if (callCtor1 != null) {
                            {
                                Node inliningTarget = s2_;
                                inliningTarget2 = inliningTarget;
                                // Example: an existing node with other a PTuple increments the
                                // count to 1, leaving s2_ null so the loop exits and later cases
                                // are tried.
                                if (!(INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget, valueValue)) || PGuards.isPNone(other) || PGuards.isPTuple(other)) {
                                    exceptionOrCreate_cache_threshold++;
                                    s2_ = null;
                                }
                            }
                        } else {
                            exceptionOrCreate_cache_threshold++;
                            s2_ = null;
                        }
                    } else {
                        exceptionOrCreate_cache_threshold++;
                        s2_ = null;
                    }
                } else {
                    exceptionOrCreate_cache_threshold++;
                    s2_ = null;
                }
            }
            // Leaves when a usable node was found (s2_ non-null) or when a mismatching node exists
            // (count 1); only "no node at all" continues to creation.
            if (!(s2_ == null && exceptionOrCreate_cache_threshold < 1)) {
                break;
            }
            // Inserted under this node before the guard is evaluated, because the inlined type
            // check needs the data node as its state holder.
            s2_ = insert(new ExceptionOrCreateData());
            {
                Node inliningTarget = s2_;
                inliningTarget2 = inliningTarget;
                // If the fresh node's guard fails it is discarded without publishing, so the cache
                // stays empty for later values.
                if (!(INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget, valueValue)) || PGuards.isPNone(other) || PGuards.isPTuple(other)) {
                    s2_ = null;
                    break;
                }
            }
            // isInstanceNode_ is private to this data node, unlike the three shared nodes below.
            IsInstanceNode isInstanceNode1 = s2_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            // A null here would be indistinguishable from "uninitialized", so it is rejected
            // immediately.
            Objects.requireNonNull(isInstanceNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.isInstanceNode_ = isInstanceNode1;
            // Each shared node is created as a child of the data node when missing but stored on
            // this node so other specializations reuse it.
            IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
            if (isSubtypeNode1 == null) {
                isSubtypeNode1 = s2_.insert(IsSubtypeNode.create());
                if (isSubtypeNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Keeps an instance a concurrent path may have stored first rather than replacing it.
            if (this.isSubtypeNode == null) {
                this.isSubtypeNode = isSubtypeNode1;
            }
            PRaiseNode raiseNode2 = this.raiseNode;
            if (raiseNode2 == null) {
                raiseNode2 = s2_.insert(PRaiseNode.create());
                if (raiseNode2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.raiseNode == null) {
                this.raiseNode = raiseNode2;
            }
            CallNode callCtor1 = this.callCtor;
            if (callCtor1 == null) {
                callCtor1 = s2_.insert(CallNode.create());
                if (callCtor1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callCtor == null) {
                this.callCtor = callCtor1;
            }
            // Publishes the data node only if the field still holds s2_original; on failure the
            // loop runs again against the winner's node.
            if (EXCEPTION_OR_CREATE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                state_0 = state_0 | 0b1000 /* add-active doExceptionOrCreate(VirtualFrame, Object, Object) */;
                state_0_ = state_0;
                break;
            }
        }
        // s2_ null here means either a guard mismatch or an existing mismatching node, and control
        // moves on to the PNone case.
        if (s2_ != null) {
            // Reads the shared nodes from the fields rather than locals, so the instances stored
            // on this node are the ones used.
            return doExceptionOrCreate(frameValue, valueValue, other, inliningTarget2, INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_, INLINED_EXCEPTION_OR_CREATE_CHECK_, s2_.isInstanceNode_, INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_, isSubtypeNode, raiseNode, callCtor);
        }
        Node inliningTarget3 = null;
        // Type-with-PNone case; it runs only after the type-with-object case has declined, which
        // it always does for PNone.
        if (other instanceof PNone) {
            PNone other3 = (PNone) other;
            CreateData s4_;
            // Same single-entry install loop as above, here keyed only on the type check.
            while (true) {
                int create_cache_threshold = 0;
                s4_ = CREATE_CACHE_UPDATER.getVolatile(this);
                CreateData s4_original = s4_;
                if (s4_ != null) {
                    IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                    if (isSubtypeNode1 != null) {
                        PRaiseNode raiseNode2 = this.raiseNode;
                        if (raiseNode2 != null) {
                            CallNode callCtor1 = this.callCtor;
                            if (callCtor1 != null) {
                                {
                                    Node inliningTarget = s4_;
                                    if (INLINED_CREATE_IS_TYPE_NODE_.execute(inliningTarget, valueValue)) {
                                        inliningTarget3 = inliningTarget;
                                    } else {
                                        create_cache_threshold++;
                                        s4_ = null;
                                    }
                                }
                            } else {
                                create_cache_threshold++;
                                s4_ = null;
                            }
                        } else {
                            create_cache_threshold++;
                            s4_ = null;
                        }
                    } else {
                        create_cache_threshold++;
                        s4_ = null;
                    }
                }
                // Only an empty cache with no mismatch leads to creation of a CreateData node.
                if (!(s4_ == null && create_cache_threshold < 1)) {
                    break;
                }
                s4_ = insert(new CreateData());
                // The inlined type check runs against the fresh data node, which stores its state
                // there.
                if (INLINED_CREATE_IS_TYPE_NODE_.execute(s4_, valueValue)) {
                    inliningTarget3 = s4_;
                    IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                    if (isSubtypeNode1 == null) {
                        isSubtypeNode1 = s4_.insert(IsSubtypeNode.create());
                        if (isSubtypeNode1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.isSubtypeNode == null) {
                        this.isSubtypeNode = isSubtypeNode1;
                    }
                    PRaiseNode raiseNode2 = this.raiseNode;
                    if (raiseNode2 == null) {
                        raiseNode2 = s4_.insert(PRaiseNode.create());
                        if (raiseNode2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        this.raiseNode = raiseNode2;
                    }
                    CallNode callCtor1 = this.callCtor;
                    if (callCtor1 == null) {
                        callCtor1 = s4_.insert(CallNode.create());
                        if (callCtor1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callCtor == null) {
                        this.callCtor = callCtor1;
                    }
                    // On a lost race the freshly built node is dropped and the loop re-reads the
                    // cache.
                    if (!CREATE_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                        continue;
                    }
                    state_0 = state_0 | 0b10000 /* add-active doCreate(VirtualFrame, Object, PNone) */;
                    state_0_ = state_0;
                    break;
                } else {
                    // A value that is not a type discards the fresh node and goes on to the tuple
                    // and error cases.
                    s4_ = null;
                    break;
                }
            }
            if (s4_ != null) {
                return doCreate(frameValue, valueValue, other3, inliningTarget3, INLINED_CREATE_IS_TYPE_NODE_, INLINED_CREATE_CHECK_, isSubtypeNode, raiseNode, callCtor);
            }
        }
        Node inliningTarget4 = null;
        // Type-with-PTuple case, following the same single-entry loop; its data node also hosts
        // the array conversion helper.
        if (other instanceof PTuple) {
            PTuple other2 = (PTuple) other;
            CreateTupleData s5_;
            while (true) {
                int createTuple_cache_threshold = 0;
                s5_ = CREATE_TUPLE_CACHE_UPDATER.getVolatile(this);
                CreateTupleData s5_original = s5_;
                if (s5_ != null) {
                    IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                    if (isSubtypeNode1 != null) {
                        PRaiseNode raiseNode2 = this.raiseNode;
                        if (raiseNode2 != null) {
                            CallNode callCtor1 = this.callCtor;
                            if (callCtor1 != null) {
                                {
                                    Node inliningTarget = s5_;
                                    inliningTarget4 = inliningTarget;
                                    // Example: a cached node and a non-type value count one
                                    // mismatch, so no second CreateTupleData is built.
                                    if (!(INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(inliningTarget, valueValue))) {
                                        createTuple_cache_threshold++;
                                        s5_ = null;
                                    }
                                }
                            } else {
                                createTuple_cache_threshold++;
                                s5_ = null;
                            }
                        } else {
                            createTuple_cache_threshold++;
                            s5_ = null;
                        }
                    } else {
                        createTuple_cache_threshold++;
                        s5_ = null;
                    }
                }
                if (!(s5_ == null && createTuple_cache_threshold < 1)) {
                    break;
                }
                // The inlined type check needs this node as its state holder, so it is inserted
                // before the check.
                s5_ = insert(new CreateTupleData());
                {
                    Node inliningTarget = s5_;
                    inliningTarget4 = inliningTarget;
                    if (INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(inliningTarget, valueValue)) {
                        IsSubtypeNode isSubtypeNode1 = this.isSubtypeNode;
                        if (isSubtypeNode1 == null) {
                            isSubtypeNode1 = s5_.insert(IsSubtypeNode.create());
                            if (isSubtypeNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.isSubtypeNode == null) {
                            this.isSubtypeNode = isSubtypeNode1;
                        }
                        PRaiseNode raiseNode2 = this.raiseNode;
                        if (raiseNode2 == null) {
                            raiseNode2 = s5_.insert(PRaiseNode.create());
                            if (raiseNode2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            this.raiseNode = raiseNode2;
                        }
                        CallNode callCtor1 = this.callCtor;
                        if (callCtor1 == null) {
                            callCtor1 = s5_.insert(CallNode.create());
                            if (callCtor1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callCtor == null) {
                            this.callCtor = callCtor1;
                        }
                        // Lost race: retry against the node another path installed.
                        if (!CREATE_TUPLE_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b100000 /* add-active doCreateTuple(VirtualFrame, Object, PTuple) */;
                        state_0_ = state_0;
                        break;
                    }
                    // Reached when the fresh node's type check fails; the node is never published.
                    s5_ = null;
                    break;
                }
            }
            if (s5_ != null) {
                return doCreateTuple(frameValue, valueValue, other2, inliningTarget4, INLINED_CREATE_TUPLE_IS_TYPE_NODE_, INLINED_CREATE_TUPLE_CHECK_, INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_, isSubtypeNode, raiseNode, callCtor);
            }
        }
        // Error fallback: the guard flag records whether fallbackGuard accepted the value, either
        // under an already active bit 6 or by activating it now.
        Node inliningTarget5 = null;
        boolean doErrorIsTypeNode__guard__ = false;
        // Already active: only the guard needs rechecking, no nodes need creating.
        if ((state_0 & 0b1000000) != 0 /* is-active doError(Object, Object) */ && raiseNode != null) {
            inliningTarget5 = this;
            if (fallbackGuard(valueValue, inliningTarget5, INLINED_ERROR_IS_TYPE_NODE_)) {
                doErrorIsTypeNode__guard__ = true;
            }
        }
        // Not yet accepted: activate bit 6 if fallbackGuard passes and the bit is still clear. If
        // the bit is set but the guard fails, nothing matches and the method throws below.
        if (!doErrorIsTypeNode__guard__) {
            inliningTarget5 = this;
            // fallbackGuard is evaluated again here, with this node as inlining target for its
            // type check.
            if (fallbackGuard(valueValue, inliningTarget5, INLINED_ERROR_IS_TYPE_NODE_) && (state_0 & 0b1000000) == 0) {
                PRaiseNode raiseNode4 = this.raiseNode;
                if (raiseNode4 == null) {
                    raiseNode4 = insert(PRaiseNode.create());
                    if (raiseNode4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    this.raiseNode = raiseNode4;
                }
                state_0 = state_0 | 0b1000000 /* add-active doError(Object, Object) */;
                state_0_ = state_0;
                doErrorIsTypeNode__guard__ = true;
            }
        }
        // Both the reuse and the activation paths end here, so doError always receives the stored
        // shared raiseNode.
        if (doErrorIsTypeNode__guard__) {
            return doError(valueValue, other, inliningTarget5, INLINED_ERROR_IS_TYPE_NODE_, raiseNode);
        }
        // No specialization accepted the pair; the exception carries this node and both arguments.
        throw new UnsupportedSpecializationException(this, null, valueValue, other);
    }

    /**
     * Returns a fresh, unspecialized node with zero state; it is never null.
     */
    @NeverDefault
    public static PrepareExceptionNode create() {
        return new PrepareExceptionNodeGen();
    }

    /**
     * Holds the per-specialization state of the type-with-object case: inlined type check,
     * exception check and profile fields plus its own IsInstanceNode. Replacing it is denied, so
     * it stays the one instance referenced by exceptionOrCreate_cache.
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class ExceptionOrCreateData extends Node implements SpecializationDataNode {

        /**
         * State bits 0–4 type check, 5–25 exception check, 26–27 condition profile; written only
         * via the updaters.
         */
        @CompilationFinal @UnsafeAccessedField private int exceptionOrCreate_state_0_;
        @UnsafeAccessedField @Child private Node exceptionOrCreate_isTypeNode__field1_;
        @UnsafeAccessedField @Child private Node exceptionOrCreate_check__field1_;
        @UnsafeAccessedField @Child private Node exceptionOrCreate_check__field2_;
        /**
         * Set once, before the data node is published through compareAndSet.
         */
        @Child IsInstanceNode isInstanceNode_;

        ExceptionOrCreateData() {
        }

        /**
         * Gives the outer class's updaters private access to this class's fields.
         */
        private static Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Per-specialization state of the type-with-PNone case: fields for its inlined type check
     * (bits 0–4) and exception check (bits 5–25).
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class CreateData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int create_state_0_;
        @UnsafeAccessedField @Child private Node create_isTypeNode__field1_;
        @UnsafeAccessedField @Child private Node create_check__field1_;
        @UnsafeAccessedField @Child private Node create_check__field2_;

        CreateData() {
        }

        private static Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Per-specialization state of the type-with-PTuple case; it needs two state ints because the
     * array helper's 31 bits do not fit beside the 26 bits of the two checks.
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class CreateTupleData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int createTuple_state_0_;
        /**
         * Bits 0–30 belong to the inlined sequence-to-array helper.
         */
        @CompilationFinal @UnsafeAccessedField private int createTuple_state_1_;
        @UnsafeAccessedField @Child private Node createTuple_isTypeNode__field1_;
        @UnsafeAccessedField @Child private Node createTuple_check__field1_;
        @UnsafeAccessedField @Child private Node createTuple_check__field2_;
        /**
         * Compilation-final reference field kept by the array helper; unlike the three fields
         * after it, it is not a child node.
         */
        @CompilationFinal @UnsafeAccessedField private Object createTuple_getObjectArrayNode__field1_;
        @UnsafeAccessedField @Child private Node createTuple_getObjectArrayNode__field2_;
        @UnsafeAccessedField @Child private Node createTuple_getObjectArrayNode__field3_;
        @UnsafeAccessedField @Child private Node createTuple_getObjectArrayNode__field4_;

        CreateTupleData() {
        }

        private static Lookup lookup() {
            return MethodHandles.lookup();
        }
    }
}
