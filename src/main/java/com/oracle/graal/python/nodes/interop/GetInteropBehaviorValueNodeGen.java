/*
 * Picks one of three cases to produce an interop behavior value for a method: a constant case when
 * behavior.isConstant(method) holds, a call case when the method is not constant and
 * checkArity(args) passes, and a raising case when the arity check fails. The same guards drive
 * three node forms. One is a self-specializing node whose case bits live in its own fields. One is
 * an inlined form that keeps the same bits and caches in fields of a host node. One is an uncached
 * form that tests the guards on every call. Nested helpers dispatch a CallTarget through up to
 * three cached direct calls before falling back to one indirect call, and pick converted or
 * unconverted argument handling by containsJavaString. The call case keeps its children in a
 * separate data node, whose single int state is split into bit ranges owned by its inlined
 * children.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CallTarget;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetInteropBehaviorValueNode.class)
public final class GetInteropBehaviorValueNodeGen extends GetInteropBehaviorValueNode {

    /**
     * State updater over GetValueData.getValue_state_0_, which the three inlined children below
     * share. Their subUpdater ranges (offset 0 width 2, offset 2 width 2, offset 4 width 22) must
     * stay disjoint and within 32 bits, so widening one range means shifting the ranges after it.
     */
    private static final InlineSupport.StateField GET_VALUE_STATE_UPDATER = InlineSupport.StateField.create(GetValueData.lookup_(), "getValue_state_0_");
    /**
     * Static, so every instance of this node uses the same dispatcher object. Its actual state
     * lives in whichever GetValueData is passed as the node argument, which is why the call case
     * passes s1_ rather than this. It uses two state bits plus the two reference fields named
     * here, which must match the field names declared in GetValueData.
     */
    private static final SimpleInvokeNodeDispatch INLINED_GET_VALUE_INVOKE_NODE_ = SimpleInvokeNodeDispatchNodeGen.inline(InlineTarget.create(SimpleInvokeNodeDispatch.class, GET_VALUE_STATE_UPDATER.subUpdater(0, 2), ReferenceField.create(GetValueData.lookup_(), "getValue_invokeNode__field1_", Node.class), ReferenceField.create(GetValueData.lookup_(), "getValue_invokeNode__field2_", Node.class)));
    /**
     * The argument converter needs only two state bits (offsets 2 to 3) and no reference fields.
     */
    private static final ConvertJavaStringArguments INLINED_GET_VALUE_CONVERT_ARGS_ = ConvertJavaStringArgumentsNodeGen.inline(InlineTarget.create(ConvertJavaStringArguments.class, GET_VALUE_STATE_UPDATER.subUpdater(2, 2)));
    /**
     * The builtin-object profile takes the widest slice, 22 bits from offset 4 to 25, and two
     * reference fields of GetValueData.
     */
    private static final IsBuiltinObjectProfile INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, GET_VALUE_STATE_UPDATER.subUpdater(4, 22), ReferenceField.create(GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field1_", Node.class), ReferenceField.create(GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field2_", Node.class)));

    /**
     * Single stateless instance returned by getUncached; it has no parent and is never
     * specialized.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Case bits: 0b1 is the constant case, 0b10 the call case, 0b100 the wrong-arity case. Zero
     * means no call has run yet. This class only ever ORs bits in, so once a case is active it
     * stays active.
     */
    @CompilationFinal private int state_0_;
    /**
     * Null until the first call-case execution; it then holds the GIL node and the fields backing
     * the three inlined children.
     */
    @Child private GetInteropBehaviorValueNodeGen.GetValueData getValue_cache;
    /**
     * Null until the first wrong-arity call.
     */
    @Child private PRaiseNode getValueComputedWrongArity_raiseNode_;

    private GetInteropBehaviorValueNodeGen() {
    }

    /**
     * The fast path tries each active case in bit order and re-checks its guard, because several
     * cases can be active at once and only the one whose guard holds may run. If no active case
     * matches, it leaves compiled code and specializes.
     */
    @Override
    public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
        int state_0 = state_0_;
        // A zero state skips straight to specialization, so the first call always goes through
        // executeAndSpecialize.
        if (state_0 != 0) /* Pass */ {
            if ((state_0 & 0b1) != 0 /* is-active getValueConstantBoolean(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[]) */) {
                if (behavior.isConstant(method)) {
                    // The constant case needs no cache, so this node itself is passed as the node.
                    return getValueConstantBoolean(this, behavior, method, receiver, args);
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active getValue(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */) {
                GetValueData s1_ = getValue_cache;
                // The call bit is written after the cache field, but this read is still checked
                // for null before use and falls through to specialization when it is null.
                if (s1_ != null) {
                    if (!behavior.isConstant(method) && method.checkArity(args)) {
                        // s1_ is passed as the node so that the static inlined children read and
                        // write their state in this GetValueData's fields.
                        return getValue(s1_, behavior, method, receiver, args, INLINED_GET_VALUE_INVOKE_NODE_, INLINED_GET_VALUE_CONVERT_ARGS_, INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, s1_.gil_);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active getValueComputedWrongArity(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */) {
                PRaiseNode raiseNode = this.getValueComputedWrongArity_raiseNode_;
                if (raiseNode != null) {
                    // This guard is the call case's arity guard negated; together with the
                    // constant check, exactly one of the three guards holds for a given set of
                    // guard results.
                    if (!behavior.isConstant(method) && !method.checkArity(args)) {
                        return getValueComputedWrongArity(this, behavior, method, receiver, args, raiseNode);
                    }
                }
            }
        }
        // Specializing changes @CompilationFinal state, so any compiled code that assumed the old
        // state must be invalidated before it changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, behavior, method, receiver, args);
    }

    /**
     * Tests the guards in the same order as execute, turns on the first matching case, allocates
     * that case's cache, and returns its result. For example, a first call with a non-constant
     * method and wrong arity moves state_0_ from 0b000 to 0b100, inserts a PRaiseNode, and runs
     * the raising case.
     */
    private Object executeAndSpecialize(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
        int state_0 = state_0_;
        // The constant case only sets its bit; there is nothing to cache.
        if (behavior.isConstant(method)) {
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active getValueConstantBoolean(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[]) */;
            return getValueConstantBoolean(this, behavior, method, receiver, args);
        }
        if (!behavior.isConstant(method) && method.checkArity(args)) {
            // insert adopts the data node as a child of this node so it and its own children are
            // part of the tree.
            GetValueData s1_ = insert(new GetValueData());
            GilNode gil = s1_.insert(GilNode.create());
            // The GIL cache may not hold null, since a null field would look like an uninitialized
            // cache on the fast path.
            Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.gil_ = gil;
            // The fence keeps the store of gil_ ordered before the store that publishes s1_. A
            // thread that sees the cache reference therefore never sees it without its GIL node.
            VarHandle.storeStoreFence();
            this.getValue_cache = s1_;
            // The bit is set only after the cache is published, matching the fast path's order of
            // reading the bit and then the cache.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active getValue(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */;
            return getValue(s1_, behavior, method, receiver, args, INLINED_GET_VALUE_INVOKE_NODE_, INLINED_GET_VALUE_CONVERT_ARGS_, INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, gil);
        }
        // Same never-null rule and publish order as the call case, applied to the raise node.
        if (!behavior.isConstant(method) && !method.checkArity(args)) {
            PRaiseNode raiseNode = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getValueComputedWrongArity_raiseNode_ = raiseNode;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active getValueComputedWrongArity(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */;
            return getValueComputedWrongArity(this, behavior, method, receiver, args, raiseNode);
        }
        // Reached only when no guard held on this pass, which needs isConstant or checkArity to
        // return different results between their repeated evaluations here.
        throw new UnsupportedSpecializationException(this, null, node, behavior, method, receiver, args);
    }

    /**
     * Builds the exception behind a TruffleBoundary so its construction is kept out of compiled
     * code. $node is the node reporting the failure and the remaining parameters are the values
     * passed to execute.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecialization(Node $node, Object node, Object behavior, Object method, Object receiver, Object args) {
        return new UnsupportedSpecializationException($node, null, node, behavior, method, receiver, args);
    }

    /**
     * Creates a new, adoptable instance of {@link GetInteropBehaviorValueNode} in an uninitialized state.
     *
     * @return The instantiated node.
     * @see #getUncached()
     * @see #inline(InlineSupport.InlineTarget)
     */
    @NeverDefault
    public static GetInteropBehaviorValueNode create() {
        return new GetInteropBehaviorValueNodeGen();
    }

    /**
     * Returns the shared uncached instance of {@link GetInteropBehaviorValueNode}.
     *
     * @return The uncached instance.
     * @see #create()
     * @see #inline(InlineSupport.InlineTarget)
     */
    @NeverDefault
    public static GetInteropBehaviorValueNode getUncached() {
        return UNCACHED;
    }

    /**
     * Creates an inlined instance of {@link GetInteropBehaviorValueNode} that keeps its state in the fields of the given
     * target.
     *
     * @param target The inline target providing the state and reference fields.
     * @see #create()
     */
    @NeverDefault
    public static GetInteropBehaviorValueNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        // The constructor reads one 3-bit state field at index 0 and reference fields at indices 1
        // and 2, in the order of the required fields declared on this parameter.
        return new InlinedGetInteropBehaviorValueNode(target);
    }

    /**
     * The inlined node variant, storing its state and caches in the fields of the inline target.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class InlinedGetInteropBehaviorValueNode extends GetInteropBehaviorValueNode implements UnadoptableNode {

        /**
         * Same three case bits as the outer class's state_0_, but read and written in the host
         * node passed to execute.
         */
        private final StateField state_0_;
        /**
         * Reference slot 1 of the target; it holds the call-case data node in the host.
         */
        private final ReferenceField<GetInteropBehaviorValueNodeGen.GetValueData> getValue_cache;
        /**
         * Reference slot 2 of the target; it holds the wrong-arity raise node in the host.
         */
        private final ReferenceField<PRaiseNode> getValueComputedWrongArity_raiseNode_;
        /**
         * These three are built per instance in the constructor with the same updaters as the
         * outer class's static fields, so they address the same GetValueData layout.
         */
        private final SimpleInvokeNodeDispatch getValue_invokeNode_;
        private final ConvertJavaStringArguments getValue_convertArgs_;
        private final IsBuiltinObjectProfile getValue_unsupportedMessageProfile_;

        InlinedGetInteropBehaviorValueNode(InlineTarget target) {
            // The target must describe fields declared for this node type, or the state and
            // reference indices would address the wrong host fields.
            assert target.getTargetClass().isAssignableFrom(GetInteropBehaviorValueNode.class);
            // Three bits, one per case.
            this.state_0_ = target.getState(0, 3);
            this.getValue_cache = target.getReference(1, GetInteropBehaviorValueNodeGen.GetValueData.class);
            this.getValueComputedWrongArity_raiseNode_ = target.getReference(2, PRaiseNode.class);
            this.getValue_invokeNode_ = SimpleInvokeNodeDispatchNodeGen.inline(InlineTarget.create(SimpleInvokeNodeDispatch.class, GET_VALUE_STATE_UPDATER.subUpdater(0, 2), ReferenceField.create(GetValueData.lookup_(), "getValue_invokeNode__field1_", Node.class), ReferenceField.create(GetValueData.lookup_(), "getValue_invokeNode__field2_", Node.class)));
            this.getValue_convertArgs_ = ConvertJavaStringArgumentsNodeGen.inline(InlineTarget.create(ConvertJavaStringArguments.class, GET_VALUE_STATE_UPDATER.subUpdater(2, 2)));
            this.getValue_unsupportedMessageProfile_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, GET_VALUE_STATE_UPDATER.subUpdater(4, 22), ReferenceField.create(GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field1_", Node.class), ReferenceField.create(GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field2_", Node.class)));
        }

        @Override
        public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            // State is read from node, not this; callers must always pass the same host node whose
            // fields the inline target describes.
            int state_0 = state_0_.get(node);
            if (state_0 != 0) /* Pass */ {
                if ((state_0 & 0b1) != 0 /* is-active getValueConstantBoolean(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[]) */) {
                    if (behavior.isConstant(method)) {
                        // node is passed in place of this, because this object is unadoptable and
                        // holds no state itself.
                        return getValueConstantBoolean(node, behavior, method, receiver, args);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getValue(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */) {
                    // The call-case data is found through the host node's reference field rather
                    // than a field of this object.
                    GetInteropBehaviorValueNodeGen.GetValueData s1_ = getValue_cache.get(node);
                    if (s1_ != null) {
                        if (!behavior.isConstant(method) && method.checkArity(args)) {
                            // As in the outer class, the GetValueData is passed as the node so the
                            // inlined children find their state in it.
                            return getValue(s1_, behavior, method, receiver, args, getValue_invokeNode_, getValue_convertArgs_, getValue_unsupportedMessageProfile_, s1_.gil_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active getValueComputedWrongArity(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */) {
                    PRaiseNode raiseNode = this.getValueComputedWrongArity_raiseNode_.get(node);
                    if (raiseNode != null) {
                        if (!behavior.isConstant(method) && !method.checkArity(args)) {
                            return getValueComputedWrongArity(node, behavior, method, receiver, args, raiseNode);
                        }
                    }
                }
            }
            // Leaves compiled code before changing the @CompilationFinal state stored in the host.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, behavior, method, receiver, args);
        }

        /**
         * Same case order and cache setup as the outer executeAndSpecialize, with every read and
         * write going through the host node's fields.
         */
        private Object executeAndSpecialize(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            int state_0 = state_0_.get(node);
            if (behavior.isConstant(method)) {
                state_0_.set(node, state_0 = state_0 | 0b1 /* add-active getValueConstantBoolean(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[]) */);
                return getValueConstantBoolean(node, behavior, method, receiver, args);
            }
            if (!behavior.isConstant(method) && method.checkArity(args)) {
                // The data node is adopted by the host node, since this inlined object cannot be a
                // parent.
                GetValueData s1_ = node.insert(new GetValueData());
                GilNode gil = s1_.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.gil_ = gil;
                VarHandle.storeStoreFence();
                // The cache is stored in the host after the fence, so the GIL node is visible
                // before the reference.
                this.getValue_cache.set(node, s1_);
                state_0_.set(node, state_0 = state_0 | 0b10 /* add-active getValue(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */);
                return getValue(s1_, behavior, method, receiver, args, getValue_invokeNode_, getValue_convertArgs_, getValue_unsupportedMessageProfile_, gil);
            }
            if (!behavior.isConstant(method) && !method.checkArity(args)) {
                // The raise node is likewise adopted by the host node.
                PRaiseNode raiseNode = node.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getValueComputedWrongArity_raiseNode_.set(node, raiseNode);
                state_0_.set(node, state_0 = state_0 | 0b100 /* add-active getValueComputedWrongArity(GetInteropBehaviorValueNode, InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */);
                return getValueComputedWrongArity(node, behavior, method, receiver, args, raiseNode);
            }
            // The shared static factory keeps exception construction behind the boundary.
            throw GetInteropBehaviorValueNodeGen.newUnsupportedSpecialization(this, node, behavior, method, receiver, args);
        }

    }

    /**
     * Runs the guards on every call and keeps no state, using the uncached form of each child; the
     * TruffleBoundary keeps this path out of compiled code.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class Uncached extends GetInteropBehaviorValueNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            if (behavior.isConstant(method)) {
                return getValueConstantBoolean(node, behavior, method, receiver, args);
            }
            if (!behavior.isConstant(method) && method.checkArity(args)) {
                // The caller's node stands in for GetValueData here, and every child is its
                // uncached instance, so nothing is cached between calls.
                return getValue(node, behavior, method, receiver, args, SimpleInvokeNodeDispatchNodeGen.getUncached(), ConvertJavaStringArgumentsNodeGen.getUncached(), IsBuiltinObjectProfile.getUncached(), GilNode.getUncached());
            }
            if (!behavior.isConstant(method) && !method.checkArity(args)) {
                return getValueComputedWrongArity(node, behavior, method, receiver, args, PRaiseNode.getUncached());
            }
            // Reached only if the guard results differ between their repeated evaluations.
            throw GetInteropBehaviorValueNodeGen.newUnsupportedSpecialization(this, node, behavior, method, receiver, args);
        }

    }

    /**
     * Holds the call case's children. Its one int state is shared by three inlined children
     * through the bit ranges noted in the field comment below. The field names are looked up by
     * string through lookup_, so renaming a field means changing the matching string in the
     * updaters.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class GetValueData extends Node implements SpecializationDataNode {

        // State Field
        // bit 0-1: SimpleInvokeNodeDispatch state
        // bit 2-3: ConvertJavaStringArguments state
        // bit 4-25: IsBuiltinObjectProfile state
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getValue_state_0_ = 0;
        /**
         * Reference field 1 of the inlined invoke dispatcher; the matching reference field 2
         * follows.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getValue_invokeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getValue_invokeNode__field2_;
        /**
         * Reference fields 1 and 2 of the inlined builtin-object profile.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getValue_unsupportedMessageProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getValue_unsupportedMessageProfile__field2_;
        /**
         * Set once in executeAndSpecialize before this data node is published.
         */
        @Child GilNode gil_;

        GetValueData() {
        }

        /**
         * Returns a Lookup created inside this class, which gives the field updaters access to
         * these private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Calls a CallTarget with an argument array. It remembers up to three targets, each with its
     * own DirectCallNode found by identity, and then switches to a single IndirectCallNode for all
     * targets.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch.class)
    static final class SimpleInvokeNodeDispatchNodeGen extends SimpleInvokeNodeDispatch {

        /**
         * Used for the volatile read and compare-and-set on the head of the direct-call list
         * during specialization.
         */
        static final ReferenceField<DirectCallData> DIRECT_CALL_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "directCall_cache", DirectCallData.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 means the direct-call list is in use; bit 0b10 means the indirect call has taken
         * over. Entering the indirect case clears 0b1.
         */
        @CompilationFinal private int state_0_;
        /**
         * Head of a singly linked list of cached targets, newest first, with at most three
         * entries.
         */
        @Child @UnsafeAccessedField private SimpleInvokeNodeDispatchNodeGen.DirectCallData directCall_cache;
        /**
         * Null until the list overflows; once set it is used for every target.
         */
        @Child private IndirectCallNode indirectCall_indirectCallNode_;

        private SimpleInvokeNodeDispatchNodeGen() {
        }

        /**
         * Walks the cached list comparing targets by identity. ExplodeLoop unrolls the walk in
         * compiled code, which is bounded because the list never grows past three entries.
         */
        @Override
        @ExplodeLoop
        public Object execute(Node node, CallTarget callTarget, Object[] arguments) {
            int state_0 = state_0_;
            if (state_0 != 0) /* Pass */ {
                if ((state_0 & 0b1) != 0 /* is-active doDirectCall(SimpleInvokeNodeDispatchNodeGen.DirectCallData, CallTarget, Object[], CallTarget, DirectCallNode) */) {
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = this.directCall_cache;
                    while (s0_ != null) {
                        // Reference equality: a different CallTarget object misses even if it
                        // would behave the same.
                        if (s0_.cachedCallTarget_ == callTarget) {
                            return doDirectCall(s0_, callTarget, arguments, s0_.cachedCallTarget_, s0_.directCallNode_);
                        }
                        s0_ = s0_.next_;
                    }
                }
                // The indirect node needs no guard, since it handles any target once active.
                if ((state_0 & 0b10) != 0 /* is-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */) {
                    IndirectCallNode indirectCallNode = this.indirectCall_indirectCallNode_;
                    if (indirectCallNode != null) {
                        return doIndirectCall(this, callTarget, arguments, indirectCallNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, callTarget, arguments);
        }

        private Object executeAndSpecialize(Node node, CallTarget callTarget, Object[] arguments) {
            int state_0 = state_0_;
            // New targets are cached directly only while the indirect case is off; after the
            // switch every call goes indirect.
            if ((state_0 & 0b10) == 0 /* is-not-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */) {
                // Loops until the list head is updated without interference, or until no new entry
                // is needed.
                while (true) {
                    int count0_ = 0;
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = DIRECT_CALL_CACHE_UPDATER.getVolatile(this);
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_original = s0_;
                    // Counts entries that do not match. With targets A, B and C cached and D
                    // arriving, the count reaches 3 and s0_ is null, so no entry is added and the
                    // code falls to the indirect case. If B arrives instead, the walk stops at B
                    // and B is called directly.
                    for (; s0_ != null && s0_.cachedCallTarget_ != callTarget; s0_ = s0_.next_) {
                        count0_++;
                    }
                    // at most three direct call targets are cached before switching to an indirect call
                    if (s0_ == null && count0_ < 3) {
                        // The new entry points to the old head and becomes the new head, so the
                        // list is rebuilt by prepending.
                        s0_ = this.insert(new SimpleInvokeNodeDispatchNodeGen.DirectCallData(s0_original));
                        s0_.cachedCallTarget_ = callTarget;
                        s0_.directCallNode_ = s0_.insert(DirectCallNode.create(callTarget));
                        // Fails if another thread changed the head since it was read. The loop
                        // then walks the list again and may find the target already added.
                        if (!DIRECT_CALL_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDirectCall(SimpleInvokeNodeDispatchNodeGen.DirectCallData, CallTarget, Object[], CallTarget, DirectCallNode) */;
                    }
                    if (s0_ != null) {
                        return doDirectCall(s0_, callTarget, arguments, s0_.cachedCallTarget_, s0_.directCallNode_);
                    }
                    break;
                }
            }
            // Orders earlier stores before the indirect node is published.
            VarHandle.storeStoreFence();
            this.indirectCall_indirectCallNode_ = this.insert(IndirectCallNode.create());
            // Dropping the list and clearing 0b1 leaves the fast path with only the indirect case,
            // so calls no longer walk stale entries.
            this.directCall_cache = null;
            state_0 &= ~0b1;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */;
            return doIndirectCall(this, callTarget, arguments, this.indirectCall_indirectCallNode_);
        }

        /**
         * Creates a new, adoptable instance of {@link SimpleInvokeNodeDispatch} in an uninitialized state.
         *
         * @return The instantiated node.
         * @see #getUncached()
         * @see #inline(InlineTarget)
         */
        @NeverDefault
        public static SimpleInvokeNodeDispatch create() {
            return new SimpleInvokeNodeDispatchNodeGen();
        }

        /**
         * Returns the shared uncached instance of {@link SimpleInvokeNodeDispatch}.
         *
         * @return The uncached instance.
         * @see #create()
         * @see #inline(InlineTarget)
         */
        @NeverDefault
        public static SimpleInvokeNodeDispatch getUncached() {
            return UNCACHED;
        }

        /**
         * Creates an inlined instance of {@link SimpleInvokeNodeDispatch} that keeps its state in the fields of the given
         * target.
         *
         * @param target The inline target providing the state and reference fields.
         * @see #create()
         */
        @NeverDefault
        public static SimpleInvokeNodeDispatch inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new InlinedSimpleInvokeNodeDispatchNodeGen(target);
        }

        /**
         * One cache entry: a target, its DirectCallNode, and the next older entry.
         */
        @GeneratedBy(GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class DirectCallData extends Node implements SpecializationDataNode {

            @Child DirectCallData next_;
            @CompilationFinal CallTarget cachedCallTarget_;
            @Child DirectCallNode directCallNode_;

            DirectCallData(DirectCallData next_) {
                this.next_ = next_;
            }

        }

        /**
         * The inlined node variant, storing its state and caches in the fields of the inline target.
         */
        @GeneratedBy(GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class InlinedSimpleInvokeNodeDispatchNodeGen extends SimpleInvokeNodeDispatch implements UnadoptableNode {

            /**
             * Two state bits in the host with the same meanings as the outer state_0_; the list
             * head and the indirect node sit in host reference slots 1 and 2.
             */
            private final StateField state_0_;
            private final ReferenceField<SimpleInvokeNodeDispatchNodeGen.DirectCallData> directCall_cache;
            private final ReferenceField<IndirectCallNode> indirectCall_indirectCallNode_;

            InlinedSimpleInvokeNodeDispatchNodeGen(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SimpleInvokeNodeDispatch.class);
                // Width 2 matches the bits reserved for this dispatcher by the parent's
                // sub-updater.
                this.state_0_ = target.getState(0, 2);
                this.directCall_cache = target.getReference(1, SimpleInvokeNodeDispatchNodeGen.DirectCallData.class);
                this.indirectCall_indirectCallNode_ = target.getReference(2, IndirectCallNode.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(Node node, CallTarget callTarget, Object[] arguments) {
                // All state is read from node; for the call case this is the GetValueData passed
                // down by the parent.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) /* Pass */ {
                    if ((state_0 & 0b1) != 0 /* is-active doDirectCall(SimpleInvokeNodeDispatchNodeGen.DirectCallData, CallTarget, Object[], CallTarget, DirectCallNode) */) {
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = this.directCall_cache.get(node);
                        while (s0_ != null) {
                            if (s0_.cachedCallTarget_ == callTarget) {
                                return doDirectCall(s0_, callTarget, arguments, s0_.cachedCallTarget_, s0_.directCallNode_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */) {
                        IndirectCallNode indirectCallNode = this.indirectCall_indirectCallNode_.get(node);
                        if (indirectCallNode != null) {
                            // node rather than this is passed, as this object is unadoptable.
                            return doIndirectCall(node, callTarget, arguments, indirectCallNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, callTarget, arguments);
            }

            private Object executeAndSpecialize(Node node, CallTarget callTarget, Object[] arguments) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b10) == 0 /* is-not-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the head from the host, paired with the compare-and-set
                        // below.
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = this.directCall_cache.getVolatile(node);
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_original = s0_;
                        for (; s0_ != null && s0_.cachedCallTarget_ != callTarget; s0_ = s0_.next_) {
                            count0_++;
                        }
                        // at most three direct call targets are cached before switching to an indirect call
                        if (s0_ == null && count0_ < 3) {
                            // The entry is adopted by the host node because this object cannot be
                            // a parent.
                            s0_ = node.insert(new SimpleInvokeNodeDispatchNodeGen.DirectCallData(s0_original));
                            s0_.cachedCallTarget_ = callTarget;
                            s0_.directCallNode_ = s0_.insert(DirectCallNode.create(callTarget));
                            // The compare-and-set goes through the host's reference field; on
                            // failure the list is walked again.
                            if (!this.directCall_cache.compareAndSet(node, s0_original, s0_)) {
                                continue;
                            }
                            this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-active doDirectCall(SimpleInvokeNodeDispatchNodeGen.DirectCallData, CallTarget, Object[], CallTarget, DirectCallNode) */);
                        }
                        if (s0_ != null) {
                            return doDirectCall(s0_, callTarget, arguments, s0_.cachedCallTarget_, s0_.directCallNode_);
                        }
                        break;
                    }
                }
                VarHandle.storeStoreFence();
                // The indirect node is adopted by and stored in the host.
                this.indirectCall_indirectCallNode_.set(node, node.insert(IndirectCallNode.create()));
                this.directCall_cache.set(node, null);
                state_0 &= ~0b1;
                this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-active doIndirectCall(SimpleInvokeNodeDispatchNodeGen, CallTarget, Object[], IndirectCallNode) */);
                // The node is read back from the host field it was just stored in.
                return doIndirectCall(node, callTarget, arguments, this.indirectCall_indirectCallNode_.get(node));
            }

        }

        /**
         * Always calls indirectly through the shared uncached IndirectCallNode; no targets are
         * cached.
         */
        @GeneratedBy(GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class Uncached extends SimpleInvokeNodeDispatch implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, CallTarget callTarget, Object[] arguments) {
                return doIndirectCall(node, callTarget, arguments, IndirectCallNode.getUncached());
            }

        }
    }

    /**
     * Chooses between the converted and notConverted handling of an argument array by whether
     * containsJavaString holds. Both cases can become active, and the fast path tries converted
     * first.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.ConvertJavaStringArguments.class)
    static final class ConvertJavaStringArgumentsNodeGen extends ConvertJavaStringArguments {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * 0b1 marks converted as active and 0b10 marks notConverted; both may be set.
         */
        @CompilationFinal private int state_0_;

        private ConvertJavaStringArgumentsNodeGen() {
        }

        /**
         * containsJavaString is evaluated again for every call, since the active bits alone do not
         * say which case applies to these arguments.
         */
        @Override
        public Object[] execute(Node node, Object[] arguments) {
            int state_0 = state_0_;
            if (state_0 != 0) /* Pass */ {
                if ((state_0 & 0b1) != 0 /* is-active converted(ConvertJavaStringArguments, Object[]) */) {
                    if (containsJavaString(arguments)) {
                        return converted(this, arguments);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active notConverted(ConvertJavaStringArguments, Object[]) */) {
                    if (!(containsJavaString(arguments))) {
                        return notConverted(this, arguments);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, arguments);
        }

        private Object[] executeAndSpecialize(Node node, Object[] arguments) {
            int state_0 = state_0_;
            // Example: a first call with arguments for which containsJavaString holds sets 0b01. A
            // later call for which it does not hold misses on the fast path and adds 0b10, giving
            // 0b11.
            if (containsJavaString(arguments)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active converted(ConvertJavaStringArguments, Object[]) */;
                return converted(this, arguments);
            }
            if (!(containsJavaString(arguments))) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active notConverted(ConvertJavaStringArguments, Object[]) */;
                return notConverted(this, arguments);
            }
            // The two guards are complements, so this is reached only if containsJavaString
            // returns different results on its two evaluations.
            throw new UnsupportedSpecializationException(this, null, node, arguments);
        }

        /**
         * Keeps exception construction out of compiled code; shared by the inlined and uncached
         * forms.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node $node, Object node, Object arguments) {
            return new UnsupportedSpecializationException($node, null, node, arguments);
        }

        /**
         * Creates a new, adoptable instance of {@link ConvertJavaStringArguments} in an uninitialized state.
         *
         * @return The instantiated node.
         * @see #getUncached()
         * @see #inline(InlineTarget)
         */
        @NeverDefault
        public static ConvertJavaStringArguments create() {
            return new ConvertJavaStringArgumentsNodeGen();
        }

        /**
         * Returns the shared uncached instance of {@link ConvertJavaStringArguments}.
         *
         * @return The uncached instance.
         * @see #create()
         * @see #inline(InlineTarget)
         */
        @NeverDefault
        public static ConvertJavaStringArguments getUncached() {
            return UNCACHED;
        }

        /**
         * Creates an inlined instance of {@link ConvertJavaStringArguments} that keeps its state in the state field of the
         * given target.
         *
         * @param target The inline target providing the state field.
         * @see #create()
         */
        @NeverDefault
        public static ConvertJavaStringArguments inline(@RequiredField(value = StateField.class, bits = 2) InlineTarget target) {
            // Needs only a 2-bit state slot; this node has no reference fields.
            return new InlinedConvertJavaStringArgumentsNodeGen(target);
        }

        /**
         * The inlined node variant, storing its state in the fields of the inline target.
         */
        @GeneratedBy(GetInteropBehaviorValueNode.ConvertJavaStringArguments.class)
        @DenyReplace
        private static final class InlinedConvertJavaStringArgumentsNodeGen extends ConvertJavaStringArguments implements UnadoptableNode {

            private final StateField state_0_;

            InlinedConvertJavaStringArgumentsNodeGen(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ConvertJavaStringArguments.class);
                // The two bits come from the host's state, for example bits 2 to 3 of
                // GetValueData's state when used by the call case.
                this.state_0_ = target.getState(0, 2);
            }

            @Override
            public Object[] execute(Node node, Object[] arguments) {
                // State is taken from node, so callers must pass the host whose state field the
                // target describes.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) /* Pass */ {
                    if ((state_0 & 0b1) != 0 /* is-active converted(ConvertJavaStringArguments, Object[]) */) {
                        if (containsJavaString(arguments)) {
                            return converted(node, arguments);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active notConverted(ConvertJavaStringArguments, Object[]) */) {
                        if (!(containsJavaString(arguments))) {
                            return notConverted(node, arguments);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, arguments);
            }

            /**
             * Same case order as the outer executeAndSpecialize, with state kept in the host.
             */
            private Object[] executeAndSpecialize(Node node, Object[] arguments) {
                int state_0 = state_0_.get(node);
                if (containsJavaString(arguments)) {
                    this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-active converted(ConvertJavaStringArguments, Object[]) */);
                    return converted(node, arguments);
                }
                if (!(containsJavaString(arguments))) {
                    this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-active notConverted(ConvertJavaStringArguments, Object[]) */);
                    return notConverted(node, arguments);
                }
                // Reached only if containsJavaString returns different results on its repeated
                // evaluations.
                throw ConvertJavaStringArgumentsNodeGen.newUnsupportedSpecialization(this, node, arguments);
            }

        }

        /**
         * Stateless; tests the guard on every call, behind a TruffleBoundary.
         */
        @GeneratedBy(GetInteropBehaviorValueNode.ConvertJavaStringArguments.class)
        @DenyReplace
        private static final class Uncached extends ConvertJavaStringArguments implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object[] execute(Node node, Object[] arguments) {
                // Both guards are evaluated each call because nothing is remembered between calls.
                if (containsJavaString(arguments)) {
                    return converted(node, arguments);
                }
                if (!(containsJavaString(arguments))) {
                    return notConverted(node, arguments);
                }
                throw ConvertJavaStringArgumentsNodeGen.newUnsupportedSpecialization(this, node, arguments);
            }

        }
    }
}
