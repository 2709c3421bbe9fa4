/*
 * Dispatches a set of buffered-IO helper operations on a PBuffered object to specialization
 * methods declared in BufferedIONodes, picking among them by guards on the object's buffer,
 * fast-closed flag, readability, writability, ownership and the context's finalizing state. Each
 * operation comes as a standalone node built by create(), as an inline form built by
 * inline(target), or both; the inline form keeps all of its mutable state in fields of a host
 * node, reached through InlineSupport StateField and ReferenceField handles. Nested inlined nodes
 * each claim a disjoint bit range of one host state int through subUpdater(offset, bits). A call
 * whose guards match no already-active branch leaves compiled code, sets that branch's bit,
 * creates any child nodes it needs and then runs it. SeekNode composes most of the others: the
 * entry lock, a flush node, a raw-seek node, a lazily created raw-tell node and six condition
 * profiles.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes of the BufferedIONodes operations; it has no state of its own, and
 * each nested class is either a concrete node or a holder of an inline(target) factory plus its
 * Inlined implementation.
 */
@GeneratedBy(BufferedIONodes.class)
public final class BufferedIONodesFactory {

    /**
     * Standalone node for CheckIsClosedNode; it acts as its own inlining host, so the two static
     * inlined children store their state in this instance's state_0_ and child fields rather than
     * in fields of their own.
     */
    @GeneratedBy(BufferedIONodes.CheckIsClosedNode.class)
    static final class CheckIsClosedNodeGen extends BufferedIONodes.CheckIsClosedNode {

        /**
         * Handle onto this class's state_0_ int; the inlined children below take slices of it, so
         * the raise node owns bit 0 and the IsClosedNode owns bits 1 to 3, which keeps their flags
         * from overlapping.
         */
        private static final InlineSupport.StateField STATE_0_CheckIsClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shared by every instance because it holds only field handles; the actual state lives in
         * whichever node is passed as inliningTarget, here bit 0 of state_0_ plus the
         * raiseNode__field1_ child.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CheckIsClosedNodeGen.STATE_0_CheckIsClosedNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * The IsClosedNode inline form needs exactly 3 state bits and one reference, matching its
         * RequiredFields; it gets host bits 1 to 3, so its local flag 0b100 for the
         * isClosedBuffered branch becomes host bit 0b1000.
         */
        private static final BufferedIONodes.IsClosedNode INLINED_IS_CLOSED_NODE_ = IsClosedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.IsClosedNode.class, CheckIsClosedNodeGen.STATE_0_CheckIsClosedNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClosedNode__field1_", Node.class)));

        /**
         * Compilation-final so compiled code treats the current bit pattern as constant; any
         * change must be preceded by invalidating compiled code, which the inlined children do
         * before they set new bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child slots written through the raise and is-closed handles above; they are annotated as
         * children so that any node stored in them is adopted into this node's tree.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isClosedNode__field1_;

        /**
         * Keeps the method name in the superclass constructor, which is the only per-instance
         * configuration; everything else is lazily filled state.
         */
        private CheckIsClosedNodeGen(TruffleString method) {
            super(method);
        }

        /**
         * Makes this node the inlining target and hands both static inlined children to
         * isClosedBuffered, which receives the node and its helpers and decides the result.
         */
        @Override
        public boolean execute(VirtualFrame frame, PBuffered buffered) {
            // The inlined children read and write their state through handles bound to this
            // class's fields, so passing any other node here would make them touch the wrong
            // object.
            Node inliningTarget = this;
            return isClosedBuffered(frame, buffered, inliningTarget, INLINED_RAISE_NODE_, INLINED_IS_CLOSED_NODE_);
        }

        @NeverDefault
        public static BufferedIONodes.CheckIsClosedNode create(TruffleString method) {
            return new CheckIsClosedNodeGen(method);
        }
    }

    /**
     * Holder for the inline-only form of IsClosedNode, which chooses among three specializations
     * by whether the buffer is null and, when it is not, by isFastClosedChecks().
     */
    @GeneratedBy(BufferedIONodes.IsClosedNode.class)
    static final class IsClosedNodeGen {

        /**
         * Handle onto the state int of IsClosedBufferedData rather than the host; the getAttr and
         * isTrue children of the third specialization keep their flags there, so the host only
         * needs 3 bits and one reference.
         */
        private static final InlineSupport.StateField IS_CLOSED_BUFFERED__IS_CLOSED_NODE_IS_CLOSED_BUFFERED_STATE_0_UPDATER = InlineSupport.StateField.create(IsClosedBufferedData.lookup_(),
                        "isClosedBuffered_state_0_");

        /**
         * Requires 3 host state bits, one per specialization, and one reference slot that holds
         * the IsClosedBufferedData node once the third specialization is first used.
         */
        @NeverDefault
        public static BufferedIONodes.IsClosedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Separate node that carries the state and child slots used only by the isClosedBuffered
         * specialization; it is created and inserted under the host the first time that branch
         * runs, so hosts that never hit it pay for a single reference.
         */
        @GeneratedBy(BufferedIONodes.IsClosedNode.class)
        @DenyReplace
        private static final class IsClosedBufferedData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Split by the handle built in the Inlined constructor: bits 0 to 1 belong to the
             * getAttr node and bits 2 to 16 to the isTrue node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isClosedBuffered_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node isClosedBuffered_getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isClosedBuffered_getAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isClosedBuffered_isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isClosedBuffered_isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isClosedBuffered_isTrue__field3_;

            /**
             * Instances come only from executeAndSpecialize, which inserts them under the host
             * before publishing them.
             */
            IsClosedBufferedData() {
            }

            /**
             * Lookup with access to this class's private fields, needed so the StateField and
             * ReferenceField handles created outside the class can reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Inline implementation of IsClosedNode; it is shared and never adopted, so every call
         * must pass the host node that owns its state and reference fields.
         */
        @GeneratedBy(BufferedIONodes.IsClosedNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.IsClosedNode implements UnadoptableNode {

            /**
             * Slice of the host's state int with width 3: 0b1 enables isClosed, 0b10
             * isClosedFileIO and 0b100 isClosedBuffered.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference slot in the host that stays null until the isClosedBuffered branch runs
             * for the first time; the fast path checks it for null before using it.
             */
            private final InlineSupport.ReferenceField<IsClosedBufferedData> isClosedBuffered_cache;
            private final PyObjectGetAttr isClosedBuffered_getAttr_;
            private final PyObjectIsTrueNode isClosedBuffered_isTrue_;

            /**
             * Binds the two inline helpers of the third specialization to fields of
             * IsClosedBufferedData, not of the host, so they only work when given that data node
             * as their inlining target.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.IsClosedNode.class);
                this.state_0_ = target.getState(0, 3);
                this.isClosedBuffered_cache = target.getReference(1, IsClosedBufferedData.class);
                // The getAttr helper gets 2 bits at offset 0 of the data node's state int and two
                // child slots.
                this.isClosedBuffered_getAttr_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, IS_CLOSED_BUFFERED__IS_CLOSED_NODE_IS_CLOSED_BUFFERED_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_getAttr__field2_", Node.class)));
                // The isTrue helper gets 15 bits starting at offset 2 of the same int and three
                // child slots, so together the two helpers use bits 0 to 16.
                this.isClosedBuffered_isTrue_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, IS_CLOSED_BUFFERED__IS_CLOSED_NODE_IS_CLOSED_BUFFERED_STATE_0_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_isTrue__field2_", Node.class), InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_isTrue__field3_", Node.class)));
            }

            /**
             * Fast path: tries each already-active branch in order and returns the first whose
             * guard holds; if none matches, it falls back to specialization. For example with
             * state 0b001 and a non-null buffer, no branch matches and a new one is enabled.
             */
            @Override
            public boolean execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                // Read once so the three checks below see one consistent bit pattern for this
                // call.
                int state_0 = state_0_.get(inliningTarget);
                // Zero means nothing has run yet, so all guard checks are skipped and the call
                // goes straight to specialization.
                if (state_0 != 0 /* is-active isClosed || isClosedFileIO || isClosedBuffered */) {
                    // Only taken for a null buffer, so this branch never sees a buffered object
                    // that still has a buffer.
                    if ((state_0 & 0b1) != 0 /* is-active isClosed */ && buffered.getBuffer() == null) {
                        return isClosed(buffered);
                    }
                    // The null check on getBuffer is repeated so this branch stays correct on its
                    // own, independent of the order of the checks above it.
                    if ((state_0 & 0b10) != 0 /* is-active isClosedFileIO */ && buffered.getBuffer() != null && buffered.isFastClosedChecks()) {
                        return isClosedFileIO(buffered);
                    }
                    // The data node is read from the host and may still be null if this bit is set
                    // by another thread before the reference is visible; the null check below then
                    // sends the call to specialization.
                    if ((state_0 & 0b100) != 0 /* is-active isClosedBuffered */) {
                        IsClosedBufferedData s3_ = this.isClosedBuffered_cache.get(inliningTarget);
                        // The guard is evaluated only after the cached data exists, because the
                        // helper nodes need that node as their target.
                        if (s3_ != null) {
                            if (buffered.getBuffer() != null && !buffered.isFastClosedChecks()) {
                                return isClosedBuffered(frame, s3_, buffered, this.isClosedBuffered_getAttr_, this.isClosedBuffered_isTrue_);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, since the state bits are about to
                // change and compiled code assumed the old pattern was constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, buffered);
            }

            /**
             * Picks the first guard that holds, adds that branch's bit to the existing ones rather
             * than replacing them and runs it; bits are never cleared here, so a node that has
             * seen both a null and a non-null buffer keeps both branches active.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                int state_0 = state_0_.get(inliningTarget);
                // A null buffer needs no cached data, so only bit 0b1 is added.
                if (buffered.getBuffer() == null) {
                    state_0 = state_0 | 0b1 /* add-active isClosed */;
                    state_0_.set(inliningTarget, state_0);
                    return isClosed(buffered);
                } else if (buffered.getBuffer() != null && buffered.isFastClosedChecks()) {
                    state_0 = state_0 | 0b10 /* add-active isClosedFileIO */;
                    state_0_.set(inliningTarget, state_0);
                    return isClosedFileIO(buffered);
                } else if (buffered.getBuffer() != null && !buffered.isFastClosedChecks()) {
                    IsClosedBufferedData s3_ = inliningTarget.insert(new IsClosedBufferedData());
                    // Orders the writes so another thread that reads the reference sees a fully
                    // built data node; the state bit is set after the reference for the same
                    // reason.
                    VarHandle.storeStoreFence();
                    this.isClosedBuffered_cache.set(inliningTarget, s3_);
                    state_0 = state_0 | 0b100 /* add-active isClosedBuffered */;
                    state_0_.set(inliningTarget, state_0);
                    return isClosedBuffered(frame, s3_, buffered, this.isClosedBuffered_getAttr_, this.isClosedBuffered_isTrue_);
                } else {
                    // Reached only if none of the three guards held for this call's reads of the
                    // buffer and fast-closed flag.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, buffered);
                }
            }
        }
    }

    /**
     * Standalone node for CheckIsSeekabledNode; like CheckIsClosedNodeGen it is its own inlining
     * host for three static inlined helpers whose state lives in this instance.
     */
    @GeneratedBy(BufferedIONodes.CheckIsSeekabledNode.class)
    static final class CheckIsSeekabledNodeGen extends BufferedIONodes.CheckIsSeekabledNode {

        /**
         * Handle onto state_0_, partitioned as call-method bits 0 to 9, is-true bits 10 to 24 and
         * raise bit 25, so 26 of the 32 bits are in use.
         */
        private static final InlineSupport.StateField STATE_0_CheckIsSeekabledNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The call-method helper needs eleven child slots in the host; all are listed here in
         * order and must match the callMethod__field fields declared below.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CheckIsSeekabledNodeGen.STATE_0_CheckIsSeekabledNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        /**
         * Starts at bit 10, right after the 10 bits of the call-method helper, with width 15.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, CheckIsSeekabledNodeGen.STATE_0_CheckIsSeekabledNode_UPDATER.subUpdater(10, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));

        /**
         * Placed at bit 25, the first bit after the is-true helper's range 10 to 24.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CheckIsSeekabledNodeGen.STATE_0_CheckIsSeekabledNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Shared backing store for all three helpers' flags; it is compilation-final, so helpers
         * invalidate compiled code before changing it.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private CheckIsSeekabledNodeGen() {
        }

        /**
         * Hands this node and the three static helpers to isSeekable, which receives the object
         * and returns the boolean result.
         */
        @Override
        public boolean execute(VirtualFrame frame, PBuffered buffered) {
            // The static helpers read their fields off this node, so it must be the inlining
            // target.
            Node inliningTarget = this;
            return isSeekable(frame, buffered, inliningTarget, INLINED_CALL_METHOD_, INLINED_IS_TRUE_, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a new node each time, never null, so callers may cache it directly.
         */
        @NeverDefault
        public static BufferedIONodes.CheckIsSeekabledNode create() {
            return new CheckIsSeekabledNodeGen();
        }
    }

    /**
     * Holder for the inline-only form of AsOffNumberNode, which turns an offset argument into a
     * Java long through either an implicit long cast or a slower path kept in ToLongData.
     */
    @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
    static final class AsOffNumberNodeGen {

        /**
         * State int inside ToLongData used by the raise, index and cast helpers of the slow path.
         */
        private static final InlineSupport.StateField TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(ToLongData.lookup_(), "toLong_state_0_");
        /**
         * Second state int of ToLongData, used entirely by the builtin-object error profile, which
         * needs 22 bits and would not fit beside the other helpers' 17.
         */
        private static final InlineSupport.StateField TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_1_UPDATER = InlineSupport.StateField.create(ToLongData.lookup_(), "toLong_state_1_");

        /**
         * Requires 5 host bits, 0b11 for the two specializations and 0b11100 for the remembered
         * implicit cast, plus one reference for ToLongData.
         */
        @NeverDefault
        public static BufferedIONodes.AsOffNumberNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds the helpers of the toLong specialization; it is created only when an offset cannot
         * be cast implicitly to long, so hosts that only see plain integers never allocate it.
         */
        @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
        @DenyReplace
        private static final class ToLongData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packed as raise bit 0, index bits 1 to 6 and cast bits 7 to 16, matching the
             * subUpdater calls in the Inlined constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int toLong_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_raiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_indexNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_indexNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_indexNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_indexNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_indexNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_cast__field2_;
            /**
             * Holds the 22 bits of the error profile, which must stay clear of toLong_state_0_'s
             * ranges.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int toLong_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_errorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLong_errorProfile__field2_;

            ToLongData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Inline implementation of AsOffNumberNode; its fields are handles only and all mutable
         * data lives in the host or in ToLongData.
         */
        @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.AsOffNumberNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ToLongData> toLong_cache;
            private final PRaiseNode.Lazy toLong_raiseNode_;
            private final PyNumberIndexNode toLong_indexNode_;
            private final CastToJavaLongExactNode toLong_cast_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile toLong_errorProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.AsOffNumberNode.class);
                // Five bits: two specialization flags and a 3-bit code for which implicit long
                // conversion applied.
                this.state_0_ = target.getState(0, 5);
                this.toLong_cache = target.getReference(1, ToLongData.class);
                this.toLong_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_raiseNode__field1_", Node.class)));
                this.toLong_indexNode_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field5_", Node.class)));
                this.toLong_cast_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(7, 10), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_cast__field1_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_cast__field2_", Node.class)));
                // The error profile is placed on the second state int at offset 0 with width 22.
                this.toLong_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, TO_LONG__AS_OFF_NUMBER_NODE_TO_LONG_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_errorProfile__field2_", Node.class)));
            }

            /**
             * Fast path: prefers doInt when that branch is active and the offset matches the
             * remembered implicit cast, otherwise uses toLong when its data node exists; anything
             * else specializes.
             */
            @Override
            public long execute(VirtualFrame frame, Node inliningTarget, Object offset, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(inliningTarget);
                // Masks just the two specialization bits, so a set cast code alone does not count
                // as an active branch.
                if ((state_0 & 0b11) != 0 /* is-active doInt || toLong */) {
                    // Bits 2 to 4 are shifted down to the cast code; for example state 0b101 gives
                    // code 1, which tells isImplicitLong which conversion to test instead of
                    // testing every possible type.
                    if ((state_0 & 0b1) != 0 /* is-active doInt */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b11100) >>> 2, offset)) {
                        long offsetLong__ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b11100) >>> 2, offset);
                        return doInt(offsetLong__, type);
                    }
                    // Once toLong is active it accepts any offset, so after both branches are
                    // enabled a non-long offset never re-specializes.
                    if ((state_0 & 0b10) != 0 /* is-active toLong */) {
                        ToLongData s3_ = this.toLong_cache.get(inliningTarget);
                        if (s3_ != null) {
                            return toLong(frame, s3_, offset, type, this.toLong_raiseNode_, this.toLong_indexNode_, this.toLong_cast_, this.toLong_errorProfile_);
                        }
                    }
                }
                // Invalidates compiled code because a new bit or cast code is about to be written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, offset, type);
            }

            /**
             * Chooses doInt whenever the offset has an implicit long conversion, else creates
             * ToLongData and uses toLong; existing bits are kept and new ones ORed in.
             */
            private long executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object offset, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(inliningTarget);
                // Returns a nonzero cast code when an implicit conversion exists and zero
                // otherwise; zero is what sends the call to toLong.
                int doInt_offset_state0__ = PythonArithmeticTypesGen.specializeImplicitLong(offset);
                if (doInt_offset_state0__ != 0) /* implicit cast to long possible */ {
                    long offsetLong__ = PythonArithmeticTypesGen.asImplicitLong(doInt_offset_state0__, offset);
                    // Shifts the code into bits 2 to 4; with code 2 this ORs 0b1000, and adding
                    // the doInt bit gives 0b1001 if no other bits were set.
                    state_0 = state_0 | (doInt_offset_state0__ << 2) /* set-implicit-cast doInt */;
                    state_0 = state_0 | 0b1 /* add-active doInt */;
                    state_0_.set(inliningTarget, state_0);
                    return doInt(offsetLong__, type);
                } else {
                    // Inserted under the host before being published with a store fence, so
                    // readers of the reference never see a partly built node.
                    ToLongData s3_ = inliningTarget.insert(new ToLongData());
                    VarHandle.storeStoreFence();
                    this.toLong_cache.set(inliningTarget, s3_);
                    state_0 = state_0 | 0b10 /* add-active toLong */;
                    state_0_.set(inliningTarget, state_0);
                    return toLong(frame, s3_, offset, type, this.toLong_raiseNode_, this.toLong_indexNode_, this.toLong_cast_, this.toLong_errorProfile_);
                }
            }
        }
    }

    /**
     * Node for RawTellNode usable both standalone, where it hosts its inlined helpers in its own
     * fields, and inline, where a host provides 16 bits and 13 reference slots.
     */
    @GeneratedBy(BufferedIONodes.RawTellNode.class)
    static final class RawTellNodeGen extends BufferedIONodes.RawTellNode {

        /**
         * Handle onto state_0_, split as lazy raise bit 0, call-method bits 1 to 10 and
         * offset-conversion bits 11 to 15, for 16 bits in total.
         */
        private static final InlineSupport.StateField STATE_0_RawTellNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PRaiseNode.Lazy INLINED_LAZY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RawTellNodeGen.STATE_0_RawTellNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lazyRaiseNode__field1_", Node.class)));

        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RawTellNodeGen.STATE_0_RawTellNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        /**
         * The offset-conversion node gets the 5 bits at offset 11 and one child slot for its
         * ToLongData.
         */
        private static final BufferedIONodes.AsOffNumberNode INLINED_AS_OFF_NUMBER_NODE_ = AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, RawTellNodeGen.STATE_0_RawTellNode_UPDATER.subUpdater(11, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asOffNumberNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node lazyRaiseNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node asOffNumberNode__field1_;

        private RawTellNodeGen() {
        }

        /**
         * Passes this node rather than the inliningTarget parameter, because in the standalone
         * form the helpers' fields belong to this instance; the parameter is not used.
         */
        @Override
        public long execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
            // bufferedRawTell receives the object and the three helpers and returns the long
            // result.
            return bufferedRawTell(frame, this, buffered, INLINED_LAZY_RAISE_NODE_, INLINED_CALL_METHOD_, INLINED_AS_OFF_NUMBER_NODE_);
        }

        @NeverDefault
        public static BufferedIONodes.RawTellNode create() {
            return new RawTellNodeGen();
        }

        /**
         * Inline factory; the 13 reference fields are one for the lazy raise, eleven for the
         * call-method helper and one for the offset-conversion node, in the order the Inlined
         * constructor reads them.
         */
        @NeverDefault
        public static BufferedIONodes.RawTellNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline implementation of RawTellNode; it builds its helpers from the host-provided
         * handles instead of from static fields.
         */
        @GeneratedBy(BufferedIONodes.RawTellNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.RawTellNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> lazyRaiseNode__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            private final InlineSupport.ReferenceField<Node> asOffNumberNode__field1_;
            private final PRaiseNode.Lazy lazyRaiseNode_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final BufferedIONodes.AsOffNumberNode asOffNumberNode_;

            /**
             * Reads the host references by index 1 to 13 in a fixed order; the order must match
             * the RequiredFields list of inline, or helpers would write into the wrong slots.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.RawTellNode.class);
                this.state_0_ = target.getState(0, 16);
                this.lazyRaiseNode__field1_ = target.getReference(1, Node.class);
                this.callMethod__field1_ = target.getReference(2, Node.class);
                this.callMethod__field2_ = target.getReference(3, Node.class);
                this.callMethod__field3_ = target.getReference(4, Node.class);
                this.callMethod__field4_ = target.getReference(5, Node.class);
                this.callMethod__field5_ = target.getReference(6, Node.class);
                this.callMethod__field6_ = target.getReference(7, Node.class);
                this.callMethod__field7_ = target.getReference(8, Node.class);
                this.callMethod__field8_ = target.getReference(9, Node.class);
                this.callMethod__field9_ = target.getReference(10, Node.class);
                this.callMethod__field10_ = target.getReference(11, Node.class);
                this.callMethod__field11_ = target.getReference(12, Node.class);
                this.asOffNumberNode__field1_ = target.getReference(13, Node.class);
                // Slices the host state the same way as the standalone form: raise bit 0,
                // call-method bits 1 to 10, offset conversion bits 11 to 15.
                this.lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(0, 1), this.lazyRaiseNode__field1_));
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, this.state_0_.subUpdater(1, 10), this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_));
                this.asOffNumberNode_ = AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, this.state_0_.subUpdater(11, 5), this.asOffNumberNode__field1_));
            }

            /**
             * Forwards to bufferedRawTell with the host as inlining target, since the helpers'
             * state lives there.
             */
            @Override
            public long execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                // When assertions are enabled, checks that the given host actually has the fields
                // these handles point to; the state handle appears once for each helper that
                // shares it.
                assert InlineSupport.validate(inliningTarget, state_0_, lazyRaiseNode__field1_, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, asOffNumberNode__field1_);
                return bufferedRawTell(frame, inliningTarget, buffered, lazyRaiseNode_, callMethod_, asOffNumberNode_);
            }
        }
    }

    /**
     * Holder for the inline form of LazyRawTellNode, which creates a full RawTellNode on first use
     * and reuses it afterwards.
     */
    @GeneratedBy(BufferedIONodes.LazyRawTellNode.class)
    static final class LazyRawTellNodeGen {

        /**
         * Needs only one state bit and one reference that holds the RawTellNode once created.
         */
        @NeverDefault
        public static BufferedIONodes.LazyRawTellNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.LazyRawTellNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.LazyRawTellNode implements UnadoptableNode {

            /**
             * Single bit marking that the RawTellNode has been created and published.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BufferedIONodes.RawTellNode> node_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.LazyRawTellNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, BufferedIONodes.RawTellNode.class);
            }

            /**
             * Returns the cached RawTellNode through doIt when the bit is set and the reference is
             * visible, otherwise creates it; the caller then runs the returned node.
             */
            @Override
            protected BufferedIONodes.RawTellNode execute(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doIt */) {
                    BufferedIONodes.RawTellNode s3_ = this.node_.get(inliningTarget);
                    if (s3_ != null) {
                        return doIt(s3_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            /**
             * Inserts a new standalone RawTellNode under the host, so it is adopted and keeps its
             * own helper state, then publishes it and sets the bit.
             */
            private BufferedIONodes.RawTellNode executeAndSpecialize(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                // create() is marked never-default, so the null check below exists only to keep
                // null reserved as the not-yet-created marker.
                BufferedIONodes.RawTellNode s3_ = inliningTarget.insert(RawTellNodeGen.create());
                // Throws with a message if the factory returned null, since a null cache would
                // look uncreated and be rebuilt on every call.
                Objects.requireNonNull(s3_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node_.set(inliningTarget, s3_);
                state_0 = state_0 | 0b1 /* add-active doIt */;
                state_0_.set(inliningTarget, state_0);
                return doIt(s3_);
            }
        }
    }

    /**
     * Holder for the inline form of RawTellIgnoreErrorNode, which has the same helpers as
     * RawTellNode except the lazy raise node.
     */
    @GeneratedBy(BufferedIONodes.RawTellIgnoreErrorNode.class)
    static final class RawTellIgnoreErrorNodeGen {

        /**
         * Requires 15 state bits and 12 references: eleven for the call-method helper and one for
         * the offset-conversion node.
         */
        @NeverDefault
        public static BufferedIONodes.RawTellIgnoreErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.RawTellIgnoreErrorNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.RawTellIgnoreErrorNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            private final InlineSupport.ReferenceField<Node> asOffNumberNode__field1_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final BufferedIONodes.AsOffNumberNode asOffNumberNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.RawTellIgnoreErrorNode.class);
                // Without a raise helper the call-method slice starts at bit 0 and the
                // offset-conversion slice at bit 10, each one bit lower than in RawTellNode.
                this.state_0_ = target.getState(0, 15);
                this.callMethod__field1_ = target.getReference(1, Node.class);
                this.callMethod__field2_ = target.getReference(2, Node.class);
                this.callMethod__field3_ = target.getReference(3, Node.class);
                this.callMethod__field4_ = target.getReference(4, Node.class);
                this.callMethod__field5_ = target.getReference(5, Node.class);
                this.callMethod__field6_ = target.getReference(6, Node.class);
                this.callMethod__field7_ = target.getReference(7, Node.class);
                this.callMethod__field8_ = target.getReference(8, Node.class);
                this.callMethod__field9_ = target.getReference(9, Node.class);
                this.callMethod__field10_ = target.getReference(10, Node.class);
                this.callMethod__field11_ = target.getReference(11, Node.class);
                this.asOffNumberNode__field1_ = target.getReference(12, Node.class);
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, this.state_0_.subUpdater(0, 10), this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_));
                // Five bits at offset 10, so the two helpers together use bits 0 to 14.
                this.asOffNumberNode_ = AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, this.state_0_.subUpdater(10, 5), this.asOffNumberNode__field1_));
            }

            /**
             * Checks the host layout under assertions, then forwards to
             * bufferedRawTellIgnoreException with the host as inlining target.
             */
            @Override
            public long execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                assert InlineSupport.validate(inliningTarget, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, asOffNumberNode__field1_);
                return bufferedRawTellIgnoreException(frame, inliningTarget, buffered, callMethod_, asOffNumberNode_);
            }
        }
    }

    /**
     * Standalone node for RawSeekNode, laid out like RawTellNodeGen with a raise helper on bit 0,
     * call-method on bits 1 to 10 and offset conversion on bits 11 to 15.
     */
    @GeneratedBy(BufferedIONodes.RawSeekNode.class)
    static final class RawSeekNodeGen extends BufferedIONodes.RawSeekNode {

        private static final InlineSupport.StateField STATE_0_RawSeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Shares the state int with the other two helpers; only its one bit and its child slot
         * belong to it.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RawSeekNodeGen.STATE_0_RawSeekNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));

        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RawSeekNodeGen.STATE_0_RawSeekNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        private static final BufferedIONodes.AsOffNumberNode INLINED_AS_OFF_NUMBER_NODE_ = AsOffNumberNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, RawSeekNodeGen.STATE_0_RawSeekNode_UPDATER.subUpdater(11, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asOffNumberNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node asOffNumberNode__field1_;

        private RawSeekNodeGen() {
        }

        /**
         * Passes the offset and whence through unchanged, with this node as inlining target, to
         * bufferedRawSeek, which returns the long result.
         */
        @Override
        public long execute(VirtualFrame frame, PBuffered buffered, long offset, int whence) {
            Node inliningTarget = this;
            return bufferedRawSeek(frame, buffered, offset, whence, inliningTarget, INLINED_RAISE_, INLINED_CALL_METHOD_, INLINED_AS_OFF_NUMBER_NODE_);
        }

        @NeverDefault
        public static BufferedIONodes.RawSeekNode create() {
            return new RawSeekNodeGen();
        }
    }

    /**
     * Holder for the inline form of FlushAndRewindUnlockedNode, which picks readOnly, writeOnly or
     * readWrite by the object's readable and writable flags.
     */
    @GeneratedBy(BufferedIONodes.FlushAndRewindUnlockedNode.class)
    static final class FlushAndRewindUnlockedNodeGen {

        /**
         * Requires 3 state bits, one per branch, and two references: one for a RawSeekNode and one
         * for a FlushUnlockedNode, each shared by the branches that need it.
         */
        @NeverDefault
        public static BufferedIONodes.FlushAndRewindUnlockedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.FlushAndRewindUnlockedNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.FlushAndRewindUnlockedNode implements UnadoptableNode {

            /**
             * Bit 0b1 enables readOnly, 0b10 writeOnly and 0b100 readWrite.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BufferedIONodes.RawSeekNode> rawSeekNode;
            private final InlineSupport.ReferenceField<BufferedWriterNodes.FlushUnlockedNode> flushUnlockedNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.FlushAndRewindUnlockedNode.class);
                this.state_0_ = target.getState(0, 3);
                this.rawSeekNode = target.getReference(1, BufferedIONodes.RawSeekNode.class);
                this.flushUnlockedNode = target.getReference(2, BufferedWriterNodes.FlushUnlockedNode.class);
            }

            /**
             * Fast path: each active branch is tried only when the nodes it needs are present and
             * its guard holds; for example a read-write object on a node that has so far only seen
             * read-only objects falls through to specialization.
             */
            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                int state_0 = state_0_.get(inliningTarget);
                // Zero means no branch has run yet.
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active readOnly */) {
                        BufferedIONodes.RawSeekNode s5_ = this.rawSeekNode.get(inliningTarget);
                        if (s5_ != null) {
                            if (buffered.isReadable() && !buffered.isWritable()) {
                                readOnly(frame, buffered, s5_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeOnly */) {
                        BufferedWriterNodes.FlushUnlockedNode s6_ = this.flushUnlockedNode.get(inliningTarget);
                        if (s6_ != null) {
                            if (!buffered.isReadable() && buffered.isWritable()) {
                                writeOnly(frame, buffered, s6_);
                                return;
                            }
                        }
                    }
                    // readWrite needs both shared nodes, so both references are checked for null
                    // before its guard.
                    if ((state_0 & 0b100) != 0 /* is-active readWrite */) {
                        BufferedWriterNodes.FlushUnlockedNode s7_ = this.flushUnlockedNode.get(inliningTarget);
                        if (s7_ != null) {
                            BufferedIONodes.RawSeekNode s5_ = this.rawSeekNode.get(inliningTarget);
                            if (s5_ != null) {
                                if (buffered.isReadable() && buffered.isWritable()) {
                                    readWrite(frame, buffered, s7_, s5_);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, buffered);
            }

            /**
             * Enables the branch matching the current flags, creating each shared node only if the
             * reference is still null, so a node created by one branch is reused by another; for
             * example after readOnly, readWrite creates only the flush node.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered buffered) {
                int state_0 = state_0_.get(inliningTarget);
                // Readable and not writable: only the seek node is needed.
                if (buffered.isReadable() && !buffered.isWritable()) {
                    BufferedIONodes.RawSeekNode s5_ = this.rawSeekNode.get(inliningTarget);
                    if (s5_ == null) {
                        s5_ = inliningTarget.insert(RawSeekNodeGen.create());
                        if (s5_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes only if no node is set yet, so an already published shared node is
                    // never replaced by a new one.
                    if (this.rawSeekNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.rawSeekNode.set(inliningTarget, s5_);
                    }
                    state_0 = state_0 | 0b1 /* add-active readOnly */;
                    state_0_.set(inliningTarget, state_0);
                    readOnly(frame, buffered, s5_);
                    return;
                } else if (!buffered.isReadable() && buffered.isWritable()) {
                    BufferedWriterNodes.FlushUnlockedNode s6_ = this.flushUnlockedNode.get(inliningTarget);
                    if (s6_ == null) {
                        s6_ = inliningTarget.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                        if (s6_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.flushUnlockedNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.flushUnlockedNode.set(inliningTarget, s6_);
                    }
                    state_0 = state_0 | 0b10 /* add-active writeOnly */;
                    state_0_.set(inliningTarget, state_0);
                    writeOnly(frame, buffered, s6_);
                    return;
                } else if (buffered.isReadable() && buffered.isWritable()) {
                    BufferedWriterNodes.FlushUnlockedNode s7_ = this.flushUnlockedNode.get(inliningTarget);
                    if (s7_ == null) {
                        s7_ = inliningTarget.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                        if (s7_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.flushUnlockedNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.flushUnlockedNode.set(inliningTarget, s7_);
                    }
                    // Reuses the seek node from an earlier readOnly call if present, otherwise
                    // creates and publishes one.
                    BufferedIONodes.RawSeekNode s5_ = this.rawSeekNode.get(inliningTarget);
                    if (s5_ == null) {
                        s5_ = inliningTarget.insert(RawSeekNodeGen.create());
                        if (s5_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.rawSeekNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.rawSeekNode.set(inliningTarget, s5_);
                    }
                    state_0 = state_0 | 0b100 /* add-active readWrite */;
                    state_0_.set(inliningTarget, state_0);
                    readWrite(frame, buffered, s7_, s5_);
                    return;
                } else {
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, buffered);
                }
            }
        }
    }

    /**
     * Node for SeekNode usable standalone or inline; its single branch needs the entry lock, a
     * flush node, a raw-seek node, a lazily created raw-tell node and six condition profiles.
     */
    @GeneratedBy(BufferedIONodes.SeekNode.class)
    static final class SeekNodeGen extends BufferedIONodes.SeekNode {

        /**
         * Handle onto state_0_, split as active bit 0, lock bits 1 to 6, lazy raw tell bit 7 and
         * six 2-bit profile slices at 8, 10, 12, 14, 16 and 18, for 20 bits in total.
         */
        private static final InlineSupport.StateField STATE_0_SeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The lock helper gets 6 bits at offset 1 and two child slots, matching
         * EnterBufferedNode's inline requirements.
         */
        private static final BufferedIONodes.EnterBufferedNode INLINED_LOCK_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lock__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lock__field2_", Node.class)));

        /**
         * One bit and one child slot, which will hold the RawTellNode once created.
         */
        private static final BufferedIONodes.LazyRawTellNode INLINED_RAW_TELL_NODE_ = LazyRawTellNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.LazyRawTellNode.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawTellNode__field1_", Node.class)));

        /**
         * Each condition profile takes 2 bits, enough to record whether its condition has been
         * seen true and whether it has been seen false.
         */
        private static final InlinedConditionProfile INLINED_WHENCE_SEEK_SET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(8, 2)));

        private static final InlinedConditionProfile INLINED_WHENCE_SEEK_CUR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(10, 2)));

        private static final InlinedConditionProfile INLINED_IS_READBLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(12, 2)));

        private static final InlinedConditionProfile INLINED_IS_WRITEABLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(14, 2)));

        private static final InlinedConditionProfile INLINED_IS_SET_OR_CUR_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(16, 2)));

        private static final InlinedConditionProfile INLINED_IS_AVAIL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SeekNodeGen.STATE_0_SeekNode_UPDATER.subUpdater(18, 2)));

        /**
         * Bit 0 marks that the flush and raw-seek children have been created; the higher bits
         * belong to the inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node lock__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lock__field2_;
        /**
         * Unlike the other helpers, the flush and raw-seek nodes are ordinary children created on
         * first call, since they are not inlined.
         */
        @Child private BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode_;
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawTellNode__field1_;

        private SeekNodeGen() {
        }

        /**
         * Runs seek with cached children once bit 0 is set and both children are present; the
         * inliningTarget parameter is not used on this path because this instance hosts the
         * helpers.
         */
        @Override
        public long execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered, long offset, int whence) {
            // Read as a plain field because in the standalone form the state is this node's own
            // field, not a handle into a host.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active */) {
                BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = this.flushUnlockedNode_;
                if (flushUnlockedNode__ != null) {
                    BufferedIONodes.RawSeekNode rawSeekNode__ = this.rawSeekNode_;
                    if (rawSeekNode__ != null) {
                        Node inliningTarget_ = this;
                        return seek(frame, this, buffered, offset, whence, inliningTarget_, INLINED_LOCK_, flushUnlockedNode__, rawSeekNode__, INLINED_RAW_TELL_NODE_, INLINED_WHENCE_SEEK_SET_PROFILE_, INLINED_WHENCE_SEEK_CUR_PROFILE_, INLINED_IS_READBLE_PROFILE_, INLINED_IS_WRITEABLE_PROFILE_, INLINED_IS_SET_OR_CUR_, INLINED_IS_AVAIL_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, buffered, offset, whence);
        }

        /**
         * Creates and inserts both children, publishing each after a store fence, then sets bit 0
         * and runs seek; only one branch exists, so there is no guard to choose between.
         */
        private long executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered buffered, long offset, int whence) {
            int state_0 = state_0_;
            Node inliningTarget_ = null;
            inliningTarget_ = this;
            // Inserting adopts the child under this node before it is stored, so it has a parent
            // when first executed.
            BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = this.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
            Objects.requireNonNull(flushUnlockedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.flushUnlockedNode_ = flushUnlockedNode__;
            BufferedIONodes.RawSeekNode rawSeekNode__ = this.insert(RawSeekNodeGen.create());
            Objects.requireNonNull(rawSeekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNode__;
            // Setting this bit only after both children are stored means the fast path's null
            // checks normally pass once the bit is seen.
            state_0 = state_0 | 0b1 /* add-active */;
            state_0_ = state_0;
            return seek(frame, this, buffered, offset, whence, inliningTarget_, INLINED_LOCK_, flushUnlockedNode__, rawSeekNode__, INLINED_RAW_TELL_NODE_, INLINED_WHENCE_SEEK_SET_PROFILE_, INLINED_WHENCE_SEEK_CUR_PROFILE_, INLINED_IS_READBLE_PROFILE_, INLINED_IS_WRITEABLE_PROFILE_, INLINED_IS_SET_OR_CUR_, INLINED_IS_AVAIL_);
        }

        @NeverDefault
        public static BufferedIONodes.SeekNode create() {
            return new SeekNodeGen();
        }

        /**
         * Inline factory needing 20 state bits and five references: two for the lock, one for the
         * flush node, one for the raw-seek node and one for the raw-tell node.
         */
        @NeverDefault
        public static BufferedIONodes.SeekNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 20, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline implementation of SeekNode; the flush and raw-seek nodes live in host reference
         * slots rather than in child fields of this object.
         */
        @GeneratedBy(BufferedIONodes.SeekNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.SeekNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> lock__field1_;
            private final InlineSupport.ReferenceField<Node> lock__field2_;
            private final InlineSupport.ReferenceField<BufferedWriterNodes.FlushUnlockedNode> flushUnlockedNode_;
            private final InlineSupport.ReferenceField<BufferedIONodes.RawSeekNode> rawSeekNode_;
            private final InlineSupport.ReferenceField<Node> rawTellNode__field1_;
            private final BufferedIONodes.EnterBufferedNode lock_;
            private final BufferedIONodes.LazyRawTellNode rawTellNode_;
            private final InlinedConditionProfile whenceSeekSetProfile_;
            private final InlinedConditionProfile whenceSeekCurProfile_;
            private final InlinedConditionProfile isReadbleProfile_;
            private final InlinedConditionProfile isWriteableProfile_;
            private final InlinedConditionProfile isSetOrCur_;
            private final InlinedConditionProfile isAvail_;

            /**
             * Reads the five references in the same order as inline's RequiredFields and slices
             * the state identically to the standalone form.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.SeekNode.class);
                // Bit 0 is the active flag; bits 1 to 19 are handed to the lock, raw tell and
                // profiles below.
                this.state_0_ = target.getState(0, 20);
                this.lock__field1_ = target.getReference(1, Node.class);
                this.lock__field2_ = target.getReference(2, Node.class);
                this.flushUnlockedNode_ = target.getReference(3, BufferedWriterNodes.FlushUnlockedNode.class);
                this.rawSeekNode_ = target.getReference(4, BufferedIONodes.RawSeekNode.class);
                this.rawTellNode__field1_ = target.getReference(5, Node.class);
                this.lock_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, this.state_0_.subUpdater(1, 6), this.lock__field1_, this.lock__field2_));
                this.rawTellNode_ = LazyRawTellNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.LazyRawTellNode.class, this.state_0_.subUpdater(7, 1), this.rawTellNode__field1_));
                this.whenceSeekSetProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(8, 2)));
                this.whenceSeekCurProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(10, 2)));
                this.isReadbleProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(12, 2)));
                this.isWriteableProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(14, 2)));
                this.isSetOrCur_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(16, 2)));
                this.isAvail_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(18, 2)));
            }

            /**
             * Same logic as the standalone execute, except the state and children are read from
             * the host through handles.
             */
            @Override
            public long execute(VirtualFrame frame, Node inliningTarget, PBuffered buffered, long offset, int whence) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active seek */) {
                    BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = this.flushUnlockedNode_.get(inliningTarget);
                    if (flushUnlockedNode__ != null) {
                        BufferedIONodes.RawSeekNode rawSeekNode__ = this.rawSeekNode_.get(inliningTarget);
                        if (rawSeekNode__ != null) {
                            Node inliningTarget_ = inliningTarget;
                            // Under assertions, checks that the host has the fields for the lock,
                            // raw-tell and profile handles; the state handle is listed once per
                            // helper that uses it.
                            assert InlineSupport.validate(inliningTarget, state_0_, lock__field1_, lock__field2_, state_0_, rawTellNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                            return seek(frame, inliningTarget, buffered, offset, whence, inliningTarget_, this.lock_, flushUnlockedNode__, rawSeekNode__, this.rawTellNode_, this.whenceSeekSetProfile_, this.whenceSeekCurProfile_, this.isReadbleProfile_, this.isWriteableProfile_, this.isSetOrCur_, this.isAvail_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, buffered, offset, whence);
            }

            /**
             * Creates both children under the host, publishes them with fences, sets bit 0 in the
             * host state and runs seek with the host as target.
             */
            private long executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered buffered, long offset, int whence) {
                int state_0 = state_0_.get(inliningTarget);
                Node inliningTarget_ = null;
                inliningTarget_ = inliningTarget;
                BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = inliningTarget.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                Objects.requireNonNull(flushUnlockedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.flushUnlockedNode_.set(inliningTarget, flushUnlockedNode__);
                BufferedIONodes.RawSeekNode rawSeekNode__ = inliningTarget.insert(RawSeekNodeGen.create());
                Objects.requireNonNull(rawSeekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.rawSeekNode_.set(inliningTarget, rawSeekNode__);
                state_0 = state_0 | 0b1 /* add-active seek */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, lock__field1_, lock__field2_, state_0_, rawTellNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                return seek(frame, inliningTarget, buffered, offset, whence, inliningTarget_, this.lock_, flushUnlockedNode__, rawSeekNode__, this.rawTellNode_, this.whenceSeekSetProfile_, this.whenceSeekCurProfile_, this.isReadbleProfile_, this.isWriteableProfile_, this.isSetOrCur_, this.isAvail_);
            }
        }
    }

    /**
     * Holder for the inline form of EnterBufferedNode, which combines an EnterBufferedBusyNode
     * with a condition profile and hands both to doEnter.
     */
    @GeneratedBy(BufferedIONodes.EnterBufferedNode.class)
    static final class EnterBufferedNodeGen {

        /**
         * Needs 6 state bits, 4 for the busy node and 2 for the profile, and the busy node's two
         * reference slots.
         */
        @NeverDefault
        public static BufferedIONodes.EnterBufferedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline implementation with a single branch, so it has no specialization logic and always
         * delegates to doEnter.
         */
        @GeneratedBy(BufferedIONodes.EnterBufferedNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.EnterBufferedNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> enterBufferedBusyNode__field1_;
            private final InlineSupport.ReferenceField<Node> enterBufferedBusyNode__field2_;
            private final BufferedIONodes.EnterBufferedBusyNode enterBufferedBusyNode_;
            private final InlinedConditionProfile isBusy_;

            /**
             * The busy node gets bits 0 to 3 and the profile bits 4 to 5, filling all 6 bits the
             * host provides.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.EnterBufferedNode.class);
                this.state_0_ = target.getState(0, 6);
                this.enterBufferedBusyNode__field1_ = target.getReference(1, Node.class);
                this.enterBufferedBusyNode__field2_ = target.getReference(2, Node.class);
                this.enterBufferedBusyNode_ = EnterBufferedBusyNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedBusyNode.class, this.state_0_.subUpdater(0, 4), this.enterBufferedBusyNode__field1_, this.enterBufferedBusyNode__field2_));
                this.isBusy_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(4, 2)));
            }

            /**
             * Checks the host layout under assertions, then calls doEnter with the host as target
             * so the helpers find their state.
             */
            @Override
            public void execute(Node inliningTarget, PBuffered buffered) {
                assert InlineSupport.validate(inliningTarget, state_0_, enterBufferedBusyNode__field1_, enterBufferedBusyNode__field2_, state_0_);
                doEnter(inliningTarget, buffered, enterBufferedBusyNode_, isBusy_);
            }
        }
    }

    /**
     * Holder for the inline form of EnterBufferedBusyNode, which picks normal, finalizing or error
     * by whether the object is owned and whether the context is finalizing.
     */
    @GeneratedBy(BufferedIONodes.EnterBufferedBusyNode.class)
    static final class EnterBufferedBusyNodeGen {

        /**
         * Needs 4 state bits, three branch flags and one for the lazy raise, plus two references:
         * the raise node's slot and a GilNode used by the normal branch.
         */
        @NeverDefault
        public static BufferedIONodes.EnterBufferedBusyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.EnterBufferedBusyNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedIONodes.EnterBufferedBusyNode implements UnadoptableNode {

            /**
             * Bits 0 to 2 flag normal, finalizing and error; bit 3 belongs to the lazy raise
             * helper.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> lazyRaise_field1_;
            /**
             * Holds the GilNode created the first time the normal branch runs; the other two
             * branches do not use it.
             */
            private final InlineSupport.ReferenceField<GilNode> normal_gil_;
            private final PRaiseNode.Lazy lazyRaise;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedIONodes.EnterBufferedBusyNode.class);
                this.state_0_ = target.getState(0, 4);
                this.lazyRaise_field1_ = target.getReference(1, Node.class);
                this.normal_gil_ = target.getReference(2, GilNode.class);
                this.lazyRaise = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(3, 1), this.lazyRaise_field1_));
            }

            /**
             * Fast path: tries normal, finalizing and error in that order among active branches,
             * re-reading isOwn and the context's finalizing flag for each guard.
             */
            @Override
            public void execute(Node inliningTarget, PBuffered buffered) {
                int state_0 = state_0_.get(inliningTarget);
                // Masks only the three branch bits, so a set raise bit alone does not count as an
                // active branch.
                if ((state_0 & 0b111) != 0 /* is-active normal || finalizing || error */) {
                    if ((state_0 & 0b1) != 0 /* is-active normal */) {
                        GilNode gil__ = this.normal_gil_.get(inliningTarget);
                        if (gil__ != null) {
                            // The normal branch applies only to objects not owned and when the
                            // context is not finalizing; the gil node must also have been
                            // published.
                            if (!buffered.isOwn() && !(getContext().isFinalizing())) {
                                normal(inliningTarget, buffered, gil__);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active finalizing */) {
                        if (!buffered.isOwn() && getContext().isFinalizing()) {
                            finalizing(inliningTarget, buffered, this.lazyRaise);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active error */) {
                        if (buffered.isOwn()) {
                            error(inliningTarget, buffered, this.lazyRaise);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, buffered);
            }

            /**
             * Enables the first branch whose guard holds and runs it; only normal creates a cached
             * node, the GilNode, which is inserted under the host and published with a fence
             * before its bit is set.
             */
            private void executeAndSpecialize(Node inliningTarget, PBuffered buffered) {
                int state_0 = state_0_.get(inliningTarget);
                // Not owned and not finalizing: the normal branch, which takes the GilNode.
                if (!buffered.isOwn() && !(getContext().isFinalizing())) {
                    GilNode gil__ = inliningTarget.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.normal_gil_.set(inliningTarget, gil__);
                    state_0 = state_0 | 0b1 /* add-active normal */;
                    state_0_.set(inliningTarget, state_0);
                    normal(inliningTarget, buffered, gil__);
                    return;
                } else if (!buffered.isOwn() && getContext().isFinalizing()) {
                    state_0 = state_0 | 0b10 /* add-active finalizing */;
                    state_0_.set(inliningTarget, state_0);
                    finalizing(inliningTarget, buffered, this.lazyRaise);
                    return;
                } else if (buffered.isOwn()) {
                    state_0 = state_0 | 0b100 /* add-active error */;
                    state_0_.set(inliningTarget, state_0);
                    error(inliningTarget, buffered, this.lazyRaise);
                    return;
                } else {
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, buffered);
                }
            }
        }
    }
}
