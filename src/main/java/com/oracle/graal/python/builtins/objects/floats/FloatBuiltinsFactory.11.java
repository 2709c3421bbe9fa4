package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated node factories for the float built-ins. Each factory supplies
// instance access, node creation and a specialised execution class with its
// cached state.
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.ConjugateNode.class)
    static final class ConjugateNodeFactory implements NodeFactory<FloatBuiltins.ConjugateNode> {
        /**
         * One shared factory, returned by getInstance.
         */
        private static final ConjugateNodeFactory CONJUGATE_NODE_FACTORY_INSTANCE = new ConjugateNodeFactory();

        private ConjugateNodeFactory() {}

        @Override
        public Class<FloatBuiltins.ConjugateNode> getNodeClass() {
            return FloatBuiltins.ConjugateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand. GetFormatNode below takes two.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.ConjugateNode createNode(Object... arguments) {
            // Only the no-argument form is accepted, which matches the single empty entry in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.ConjugateNode> getInstance() {
            return CONJUGATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ConjugateNode create() {
            return new ConjugateNodeGen();
        }

        @GeneratedBy(FloatBuiltins.ConjugateNode.class)
        static final class ConjugateNodeGen extends FloatBuiltins.ConjugateNode {

            private static final InlineSupport.StateField STATE_0_ConjugateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast keeps its state in 16 bits of state_0_ starting at bit 2, that is
             * bits 2 to 17, plus the two child fields below. Bits 0 and 1 stay with this node's
             * own specializations.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_ConjugateNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private ConjugateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Bit 0 marks doDouble and bit 1 marks doOther. Masking with 0b11 reads only these
                // two bits and ignores the bits owned by the inlined cast.
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Any input that no active specialization handles leaves compiled code here. Code
                // compiled against the old state bits would otherwise miss the state change made
                // below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // doDouble is added only while doOther is inactive. Once doOther is active it also
                // handles doubles, so a double never turns the narrower path back on.
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther replaces doDouble. Clearing bit 0 and setting bit 1 turns state 0b01
                // into 0b10, and the AND leaves the cast's bits 2 to 17 as they were.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }

    @GeneratedBy(FloatBuiltins.GetFormatNode.class)
    static final class GetFormatNodeFactory implements NodeFactory<FloatBuiltins.GetFormatNode> {
        private static final GetFormatNodeFactory GET_FORMAT_NODE_FACTORY_INSTANCE = new GetFormatNodeFactory();

        private GetFormatNodeFactory() {}

        @Override
        public Class<FloatBuiltins.GetFormatNode> getNodeClass() {
            return FloatBuiltins.GetFormatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.GetFormatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.GetFormatNode> getInstance() {
            return GET_FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetFormatNode create() {
            return new GetFormatNodeGen();
        }

        @GeneratedBy(FloatBuiltins.GetFormatNode.class)
        static final class GetFormatNodeGen extends FloatBuiltins.GetFormatNode {

            static final InlineSupport.ReferenceField<GetFormatData> GET_FORMAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFormat_cache", GetFormatData.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private GetFormatData getFormat_cache;
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetFormatNodeGen() {
            }

            /**
             * Returns false, so the fallback is not taken, for a string when there is no cache,
             * when its EqualNode is not set up yet, or when the string passes isValidTypeStr. Only
             * non-strings and strings that fail the check reach the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof TruffleString) {
                    GetFormatData s0_ = this.getFormat_cache;
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if ((s0_ == null || (s0_.getFormat_state_0_ & 0b1) == 0 /* is-not-initialized EqualNode */ || (isValidTypeStr(arg1Value_, s0_.equalNode_)))) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active getFormat(Object, TruffleString, EqualNode) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        GetFormatData s0_ = this.getFormat_cache;
                        // The cache may be missing, or it may hold only the EqualNode with bit
                        // 0b10 clear after a string failed the check. Both cases fall through.
                        if (s0_ != null) {
                            if ((s0_.getFormat_state_0_ & 0b10) != 0 /* is-active isValidTypeStr(TruffleString, EqualNode) */) {
                                if ((isValidTypeStr(arg1Value_, s0_.equalNode_))) {
                                    return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value_, s0_.equalNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getFormat(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // The cache is published with compareAndSet. If another thread replaced it in
                    // the meantime, the loop starts over with the fresh value instead of
                    // overwriting it.
                    while (true) {
                        int count0_ = 0;
                        GetFormatData s0_ = GET_FORMAT_CACHE_UPDATER.getVolatile(this);
                        GetFormatData s0_original = s0_;
                        if (s0_ != null) {
                            // An existing cache that rejects this string is counted and dropped.
                            // With a limit of one, the value goes to the fallback instead of
                            // getting a second cache.
                            if ((s0_.getFormat_state_0_ & 0b10) == 0 /* is-not isValidTypeStr(TruffleString, EqualNode) */ || (!(isValidTypeStr(arg1Value_, s0_.equalNode_)))) {
                                if ((s0_.getFormat_state_0_ & 0b10) != 0 /* is-active isValidTypeStr(TruffleString, EqualNode) */) {
                                    count0_++;
                                }
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < (1)) {
                            s0_ = this.insert(new GetFormatData());
                            TruffleString.EqualNode equalNode__ = s0_.insert(TruffleString.EqualNode.create());
                            // A cache holding only the EqualNode (bit 0b1) is published first.
                            // This lets fallbackGuard_ run isValidTypeStr even when the string
                            // turns out invalid and the cache never gets bit 0b10.
                            if ((s0_.getFormat_state_0_ & 0b1) /* is-not EqualNode */ == 0) {
                                // create() must not return null. The check keeps a null from being
                                // stored as if it were a set-up cache.
                                Objects.requireNonNull(s0_.insert(equalNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.equalNode_ = equalNode__;
                                s0_.getFormat_state_0_ = (s0_.getFormat_state_0_ | 0b1) /* set-initialized EqualNode */;
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                s0_original = s0_;
                                // The published object is not changed again. A copy that shares
                                // the same EqualNode carries the next state and replaces it
                                // through compareAndSet.
                                s0_ = this.insert(new GetFormatData(s0_));
                            }
                            if ((isValidTypeStr(arg1Value_, equalNode__))) {
                                Objects.requireNonNull(s0_.insert(equalNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.equalNode_ = equalNode__;
                                s0_.getFormat_state_0_ = (s0_.getFormat_state_0_ | 0b10) /* add-active isValidTypeStr(TruffleString, EqualNode) */;
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getFormat(Object, TruffleString, EqualNode) */;
                            } else {
                                // An invalid string leaves the EqualNode-only cache published and
                                // goes on to the fallback below.
                                s0_ = null;
                            }
                        }
                        if (s0_ != null) {
                            return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value_, s0_.equalNode_);
                        }
                        break;
                    }
                }
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The inserted PRaiseNode must be visible to other threads before the field is.
                // The fast path only checks this field for null before using it.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                // Bit 0b10 is added next to any 0b1. Valid strings keep the cached path, and every
                // other input goes to getFormat with the raise node.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active getFormat(Object, Object, PRaiseNode) */;
                return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value, raiseNode__);
            }

            @GeneratedBy(FloatBuiltins.GetFormatNode.class)
            @DenyReplace
            private static final class GetFormatData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal private int getFormat_state_0_;
                @Node.Child TruffleString.EqualNode equalNode_;

                GetFormatData() {
                }

                /**
                 * Copies the state and the same EqualNode reference. The copy can then take new
                 * state bits without changing the published instance.
                 */
                GetFormatData(GetFormatData copy) {
                    super();
                    this.getFormat_state_0_ = copy.getFormat_state_0_;
                    this.equalNode_ = copy.equalNode_;
                }

            }
        }
    }

    @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
    static final class IsIntegerNodeFactory implements NodeFactory<FloatBuiltins.IsIntegerNode> {
        private static final IsIntegerNodeFactory IS_INTEGER_NODE_FACTORY_INSTANCE = new IsIntegerNodeFactory();

        private IsIntegerNodeFactory() {}

        @Override
        public Class<FloatBuiltins.IsIntegerNode> getNodeClass() {
            return FloatBuiltins.IsIntegerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.IsIntegerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.IsIntegerNode> getInstance() {
            return IS_INTEGER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.IsIntegerNode create() {
            return new IsIntegerNodeGen();
        }

        @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
        static final class IsIntegerNodeGen extends FloatBuiltins.IsIntegerNode {

            private static final InlineSupport.StateField STATE_0_IsIntegerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_IsIntegerNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private IsIntegerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // As in ConjugateNodeGen, doOther replaces doDouble and the cast's bits are kept.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }

    @GeneratedBy(FloatBuiltins.GetNewArgsNode.class)
    static final class GetNewArgsNodeFactory implements NodeFactory<FloatBuiltins.GetNewArgsNode> {
        private static final GetNewArgsNodeFactory GET_NEW_ARGS_NODE_FACTORY_INSTANCE = new GetNewArgsNodeFactory();

        private GetNewArgsNodeFactory() {}

        @Override
        public Class<FloatBuiltins.GetNewArgsNode> getNodeClass() {
            return FloatBuiltins.GetNewArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.GetNewArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.GetNewArgsNode> getInstance() {
            return GET_NEW_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetNewArgsNode create() {
            return new GetNewArgsNodeGen();
        }

        @GeneratedBy(FloatBuiltins.GetNewArgsNode.class)
        static final class GetNewArgsNodeGen extends FloatBuiltins.GetNewArgsNode {

            private static final InlineSupport.StateField STATE_0_GetNewArgsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_GetNewArgsNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private GetNewArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // As in ConjugateNodeGen, doOther replaces doDouble and the cast's bits are kept.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }
}
