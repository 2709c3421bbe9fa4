package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallVarargsNode;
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

/**
 * Each nested factory creates one builtin node and the specializing subclass that dispatches on
 * argument types. Each specialization is recorded as a bit in a compilation-final state word.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<FloatBuiltins.FromHexNode> {

        /**
         * The factory is stateless, so a single shared instance serves all callers.
         */
        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        private FromHexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FromHexNode> getNodeClass() {
            return FloatBuiltins.FromHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node reads two arguments, in the order they are passed to the constructor's
            // array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one constructor form, taking an array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FloatBuiltins.FromHexNode createNode(Object... arguments) {
            // A null array is accepted and handled by the constructor. Any other argument shape is
            // rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.FromHexNode> getInstance() {
            return FROM_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FromHexNode create(ReadArgumentNode[] arguments) {
            return new FromHexNodeGen(arguments);
        }

        @GeneratedBy(FloatBuiltins.FromHexNode.class)
        public static final class FromHexNodeGen extends FloatBuiltins.FromHexNode {

            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private TruffleString.ToJavaStringNode ts2js;
            @Node.Child
            private LookupAndCallVarargsNode fromhexO_constr_;
            @Node.Child
            private PRaiseNode fallback_raiseNode_;

            private FromHexNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves the matching child null. Execute reads both
                // children, so callers must supply at least two nodes.
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Returns false while a TruffleString argument could still be served by an inactive
             * specialization. That sends the call to executeAndSpecialize instead of the fallback.
             * In effect, only non-TruffleString second arguments reach fromhex.
             */
            private boolean fallbackGuard_(int state, Object arguments0Value, Object arguments1Value) {
                if (arguments1Value instanceof TruffleString) {
                    if ((state & 0b1) == 0 && PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                    if ((state & 0b10) == 0 && !PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A state of zero means nothing is active yet, so every check is skipped and the
                // call goes straight to specialization.
                if (state_0 != 0) {
                    // Bits 0b1 and 0b10 both require a TruffleString second argument, so they are
                    // tested together first.
                    if ((state_0 & 0b11) != 0 && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                            if (ts2js_ != null && PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                return fromhexFloat(arguments0Value_, arguments1Value__, ts2js_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            LookupAndCallVarargsNode constr__ = this.fromhexO_constr_;
                            if (constr__ != null) {
                                TruffleString.ToJavaStringNode ts2js_1 = this.ts2js;
                                if (ts2js_1 != null && !PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                    return fromhexO(arguments0Value_, arguments1Value__, constr__, ts2js_1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if ((fallbackGuard_(state_0, arguments0Value_, arguments1Value_))) {
                                return FloatBuiltins.FromHexNode.fromhex(arguments0Value_, arguments1Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code is discarded
                // before the node rewrites itself.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (PGuards.isPythonBuiltinClass(arguments0Value)) {
                        TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                        TruffleString.ToJavaStringNode ts2js_;
                        if (ts2js__shared != null) {
                            ts2js_ = ts2js__shared;
                        } else {
                            ts2js_ = this.insert((TruffleString.ToJavaStringNode.create()));
                            // A null cache value is reserved to mean "uninitialized", so a null
                            // from the initializer cannot be told apart from "not yet created".
                            if (ts2js_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // ts2js is shared by both specializations. It is stored only while still
                        // unset, so both paths end up using one instance.
                        if (this.ts2js == null) {
                            // The fence publishes the fully built child before the field becomes
                            // visible. The state bit is written after the field, and readers also
                            // check the field for null.
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_;
                        }
                        // The state bit is set only after the cached node is in place. The fast
                        // path therefore never sees an active bit without its cache.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return fromhexFloat(arguments0Value, arguments1Value_, ts2js_);
                    } else if (!PGuards.isPythonBuiltinClass(arguments0Value)) {
                        LookupAndCallVarargsNode constr__ = (this.insert(LookupAndCallVarargsNode.create(SpecialMethodNames.T___CALL__)));
                        Objects.requireNonNull(constr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                        );
                        // The fence orders the child's construction before its publication in the
                        // field, as with ts2js.
                        VarHandle.storeStoreFence();
                        this.fromhexO_constr_ = constr__;
                        TruffleString.ToJavaStringNode ts2js_1_shared = this.ts2js;
                        TruffleString.ToJavaStringNode ts2js_1;
                        if (ts2js_1_shared != null) {
                            ts2js_1 = ts2js_1_shared;
                        } else {
                            ts2js_1 = this.insert((TruffleString.ToJavaStringNode.create()));
                            if (ts2js_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_1;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return fromhexO(arguments0Value, arguments1Value_, constr__, ts2js_1);
                    }
                }
                // The fallback raise node is created on every activation of the fallback. The
                // fallback bit is never cleared.
                PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                );
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return FloatBuiltins.FromHexNode.fromhex(arguments0Value, arguments1Value, raiseNode__);
            }
        }
    }

    @GeneratedBy(FloatBuiltins.HexNode.class)
    public static final class HexNodeFactory implements NodeFactory<FloatBuiltins.HexNode> {

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        private HexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HexNode> getNodeClass() {
            return FloatBuiltins.HexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Hex takes a single evaluated argument and has no child nodes of its own.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor takes no parameters, so createNode accepts only an empty
            // argument list.
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HexNode create() {
            return new HexNodeGen();
        }

        @GeneratedBy(FloatBuiltins.HexNode.class)
        public static final class HexNodeGen extends FloatBuiltins.HexNode {

            private static final InlineSupport.StateField STATE_0_HexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined cast owns bits 1..16 of state_0_ (mask 0x1FFFE) plus the two cast__field
             * nodes. Bit 0 is this node's own specialization bit, so any new flag must not overlap
             * those bits.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_HexNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node cast__field2_;
            @Node.Child
            private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private HexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        // HexNode hosts the inlined cast's fields itself, so the node is its own
                        // inlining target.
                        Node inliningTarget__ = this;
                        return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Hex has a single specialization, so the first call activates it for every argument
             * type.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode.create());
                fromJavaStringNode__ = this.insert(fromJavaStringNode__);
                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                );
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                state_0 = state_0 | 0b1;
                // The cached FromJavaStringNode is stored before the bit is set, so the fast
                // path's null check only guards against concurrent first calls.
                state_0_ = state_0;
                return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
            }
        }
    }

    @GeneratedBy(FloatBuiltins.ModNode.class)
    public static final class ModNodeFactory implements NodeFactory<FloatBuiltins.ModNode> {

        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        private ModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ModNode> getNodeClass() {
            return FloatBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Mod takes two evaluated arguments and builds no argument readers.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.ModNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        @GeneratedBy(FloatBuiltins.ModNode.class)
        public static final class ModNodeGen extends FloatBuiltins.ModNode {

            private static final InlineSupport.StateField OTHER__MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            /**
             * The inlined cast keeps its state in bits 0..15 of OtherData.other_state_0_ and its
             * children in OtherData's two fields. Those fields exist only after the generic case
             * has been activated.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER__MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private OtherData other_cache;

            private ModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    // Bits 0b1 (doDD) and 0b100 (doDI) both need a Double first argument, so one
                    // type check covers both.
                    if ((state_0 & 0b101) != 0 && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            // The inlining target must be the OtherData instance, because the
                            // inlined cast resolves its state and child fields on that class, not
                            // on this node.
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Specializations are tried in order: double/double, double/int, then the generic cast
             * path for everything else.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // Once doOther's bit is set, doubles no longer re-enable doDD or doDI. A node
                    // that went generic stays generic.
                    if ((state_0 & 0b10) == 0 && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    // Needs the same exclusion as the double/double case, for the same reason.
                    if ((state_0 & 0b10) == 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // the generic case replaces the double-typed specializations
                state_0 = state_0 & 0xfffffffa | 0b10;
                state_0_ = state_0;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            @GeneratedBy(FloatBuiltins.ModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField
                private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField
                private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * The lookup gives the static field handles private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
