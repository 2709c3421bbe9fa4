/*
 * Builds the Truffle nodes behind the UnicodeEncodeError builtins. Two NodeFactory singletons
 * create the init and str nodes, and five inline builders create shared helper nodes used for
 * making an encode exception and reading values from one. Each node follows one pattern. Its
 * execute method tests bits in an int state word and checks that its cached child nodes are
 * present. On a miss it invalidates compiled code and calls executeAndSpecialize, which creates
 * and inserts the caches, sets the bit and then runs the specialization method. The inline
 * variants keep no state of their own: they read and write fields of the host node passed as
 * inliningTarget, so their bit windows must fit inside the window the host hands them.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionInitNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToTruffleStringCheckedNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state and only groups the factories and inline builders. getFactories exposes the init
 * and str factory singletons, while the inline helpers are reached only through their static
 * inline methods.
 */
@GeneratedBy(UnicodeEncodeErrorBuiltins.class)
public final class UnicodeEncodeErrorBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order, init first and str second. List.of rejects null
     * elements, so both getInstance calls must return their eagerly built singletons.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeEncodeErrorInitNodeFactory.getInstance(), UnicodeEncodeErrorStrNodeFactory.getInstance());
    }

    /**
     * Factory for the init node. Its one create signature is a single ReadArgumentNode array that
     * holds the readers for the exception and for the argument array.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode.class)
    @SuppressWarnings("unused")
    public static final class UnicodeEncodeErrorInitNodeFactory implements NodeFactory<UnicodeEncodeErrorInitNode> {

        /**
         * Created when the class initializes, so getInstance never returns null and every caller
         * shares this one factory.
         */
        private static final UnicodeEncodeErrorInitNodeFactory UNICODE_ENCODE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorInitNodeFactory();

        /**
         * Private so that the static instance stays the only one.
         */
        private UnicodeEncodeErrorInitNodeFactory() {
        }

        @Override
        public Class<UnicodeEncodeErrorInitNode> getNodeClass() {
            return UnicodeEncodeErrorInitNode.class;
        }

        /**
         * Accepts exactly one argument, either null or a ReadArgumentNode array. Any other shape
         * throws IllegalArgumentException, such as an empty varargs call, two separate nodes or a
         * plain Object. A null array is passed on and gives a node whose two argument children are
         * both null.
         */
        @Override
        public UnicodeEncodeErrorInitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Lists the single accepted create signature, matching the test in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Declares two ReadArgumentNode inputs per call. Index 0 feeds the exception and index 1
         * feeds the argument array, as the node constructor wires them.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        /**
         * Hands out the shared singleton typed as the generic NodeFactory interface.
         */
        public static NodeFactory<UnicodeEncodeErrorInitNode> getInstance() {
            return UNICODE_ENCODE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always builds a new node. It never returns null, which is the promise the NeverDefault
         * marker makes to cached-value users.
         */
        @NeverDefault
        public static UnicodeEncodeErrorInitNode create(ReadArgumentNode[] arguments) {
            return new UnicodeEncodeErrorInitNodeGen(arguments);
        }

        /**
         * Node with the single specialization initNoArgs. Its int stateBits packs the active flag
         * of initNoArgs together with the state of three inlined helper nodes.
         */
        @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode.class)
        public static final class UnicodeEncodeErrorInitNodeGen extends UnicodeEncodeErrorInitNode {

            /**
             * Handle to the stateBits field below, looked up by name. Each helper receives a
             * sub-range of this handle so that all of them share one int.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Inlined string cast in state bits 1 to 8 (offset 1, width 8) with two child slots.
             * Because the field is static, one instance serves every node of this class and keeps
             * its real state in each node's own fields.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNodeField2", Node.class)));
            /**
             * Inlined exact int cast in bits 9 to 22 (offset 9, width 14) with one child slot. It
             * starts right after the eight bits of the string cast.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE = CastToJavaIntExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                            STATE_UPDATER.subUpdater(9, 14),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toJavaIntExactNodeField1", Node.class)));
            /**
             * Lazy raise helper in bit 23. Bit 0 stays reserved for the initNoArgs flag, so the
             * layout covers bits 0 to 23 of the int with no overlap.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_UPDATER.subUpdater(23, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)));

            /**
             * Child that produces the exception value. execute(VirtualFrame) runs it before any
             * type test.
             */
            @Node.Child private ReadArgumentNode arguments0Node;
            @Node.Child private ReadArgumentNode arguments1Node;

            /**
             * Backing storage for the inlined helpers, reached through ReferenceField handles. The
             * string names passed in the static initializers must match these field names exactly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNodeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNodeField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toJavaIntExactNodeField1;
            /**
             * Cached base-exception init node. It is null until the first specialization and is
             * read only as part of the fast path, together with bit 0.
             */
            @Node.Child private BaseExceptionInitNode baseInitNodeCache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNodeField1;

            /**
             * Bit 0 marks initNoArgs as active, and bits 1 to 23 belong to the inlined helpers.
             * CompilationFinal lets compiled code treat the value as a constant, which is why
             * every change goes through a path that invalidates first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            private UnicodeEncodeErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1Node = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Entry for values whose types are already known. It skips the argument children and
             * needs only the active bit and a non-null cache; otherwise it respecializes with the
             * same values.
             */
            @Override
            public Object execute(PBaseException exception, Object[] args) {
                int state_0_ = stateBits;
                if ((state_0_ & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, Lazy) */) {
                    BaseExceptionInitNode baseInitNode__ = this.baseInitNodeCache;
                    // Both the active bit and a non-null cache are required. If either is missing,
                    // the call falls through to respecialization instead of failing.
                    if (baseInitNode__ != null) {
                        Node inliningTarget = this;
                        return initNoArgs(exception, args, inliningTarget, INLINED_TO_STRING_NODE, INLINED_TO_JAVA_INT_EXACT_NODE, baseInitNode__, INLINED_RAISE_NODE);
                    }
                }
                // Invalidates compiled code that contains this node before its CompilationFinal
                // state is rewritten, so stale constant-folded state is not reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exception, args);
            }

            /**
             * Entry that reads its inputs from the frame. It takes the fast path only when the
             * values are a PBaseException and an Object array and the cache is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = stateBits;
                // Both children run unconditionally and in order. Their effects therefore happen
                // exactly once per call, even when the fast path misses and the values go on to
                // executeAndSpecialize.
                Object exceptionValue_ = this.arguments0Node.execute(frameValue);
                Object argsValue_ = this.arguments1Node.execute(frameValue);
                if ((state_0_ & 0b1) != 0 /* is-active initNoArgs(PBaseException, Object[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, Lazy) */) {
                    if (exceptionValue_ instanceof PBaseException) {
                        PBaseException exception = (PBaseException) exceptionValue_;
                        if (argsValue_ instanceof Object[]) {
                            Object[] args = (Object[]) argsValue_;
                            BaseExceptionInitNode baseInitNode__ = this.baseInitNodeCache;
                            if (baseInitNode__ != null) {
                                Node inliningTarget = this;
                                return initNoArgs(exception, args, inliningTarget, INLINED_TO_STRING_NODE, INLINED_TO_JAVA_INT_EXACT_NODE, baseInitNode__, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the values already computed, so respecializing does not run the argument
                // children a second time.
                return executeAndSpecialize(exceptionValue_, argsValue_);
            }

            /**
             * Slow path. It tests the two types, creates and adopts a new BaseExceptionInitNode,
             * publishes it, sets bit 0 and runs initNoArgs on the same arguments.
             */
            private Object executeAndSpecialize(Object exceptionValue, Object argsValue) {
                int state_0_ = this.stateBits;
                Node inliningTarget = null;
                if (exceptionValue instanceof PBaseException && argsValue instanceof Object[]) {
                    PBaseException exception = (PBaseException) exceptionValue;
                    Object[] args = (Object[]) argsValue;
                    inliningTarget = this;
                    // insert adopts the new node as a child of this node before it is used or
                    // published.
                    BaseExceptionInitNode baseInitNode__ = this.insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                    Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that build the node before the store to the
                    // cache field. A thread that reads the field therefore sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    this.baseInitNodeCache = baseInitNode__;
                    // The state bit is written after the cache field, and OR-ing it in leaves the
                    // helper bits 1 to 23 untouched.
                    state_0_ = state_0_ | 0b1 /* add-active initNoArgs(PBaseException, Object[], Node, CastToTruffleStringNode, CastToJavaIntExactNode, BaseExceptionInitNode, Lazy) */;
                    this.stateBits = state_0_;
                    return initNoArgs(exception, args, inliningTarget, INLINED_TO_STRING_NODE, INLINED_TO_JAVA_INT_EXACT_NODE, baseInitNode__, INLINED_RAISE_NODE);
                }
                // Reached when, for example, the first child yields something other than a
                // PBaseException. The state is left unchanged, so the next call tries again, and
                // the exception names both children and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0Node, this.arguments1Node}, exceptionValue, argsValue);
            }

        }
    }

    /**
     * Factory for the str node. The node is created with no arguments and gets its one input
     * through execute instead of through child nodes.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
    @SuppressWarnings("unused")
    public static final class UnicodeEncodeErrorStrNodeFactory implements NodeFactory<UnicodeEncodeErrorStrNode> {

        private static final UnicodeEncodeErrorStrNodeFactory UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeEncodeErrorStrNodeFactory();

        /**
         * Private so that the static instance stays the only one.
         */
        private UnicodeEncodeErrorStrNodeFactory() {
        }

        @Override
        public Class<UnicodeEncodeErrorStrNode> getNodeClass() {
            return UnicodeEncodeErrorStrNode.class;
        }

        @Override
        public UnicodeEncodeErrorStrNode createNode(Object... arguments) {
            // Rejects any non-empty argument array. Calling createNode with nothing is the only
            // valid form.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        /**
         * The one accepted create signature is an empty list, matching the test in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Lists one execution input, matching the single exceptionValue parameter of execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        public static NodeFactory<UnicodeEncodeErrorStrNode> getInstance() {
            return UNICODE_ENCODE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new str node on each call and never returns null.
         */
        @NeverDefault
        public static UnicodeEncodeErrorStrNode create() {
            return new UnicodeEncodeErrorStrNodeGen();
        }

        /**
         * Node with the single specialization str, which needs four cached nodes plus two inlined
         * helpers. Bit 0 of stateBits marks str as active.
         */
        @GeneratedBy(UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode.class)
        public static final class UnicodeEncodeErrorStrNodeGen extends UnicodeEncodeErrorStrNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Inlined TruffleString cast in bits 1 to 8 with two child slots. Through the static
             * field, it is shared by every instance of this class.
             */
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNodeField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNodeField2", Node.class)));
            /**
             * Inlined PyObjectStrAsTruffleStringNode in bits 9 and 10 with one child slot.
             * Together with bit 0, the layout covers bits 0 to 10 of the state word.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE = PyObjectStrAsTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class,
                            STATE_UPDATER.subUpdater(9, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNodeField1", Node.class)));

            /**
             * The four caches here and below are filled once by executeAndSpecialize. The fast
             * path needs all four to be non-null.
             */
            @Node.Child private BaseExceptionAttrNode attrNodeCache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNodeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNodeField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNodeField1;
            /**
             * TruffleString operations for code point length and code point lookup, passed
             * directly to str along with the format node.
             */
            @Node.Child private CodePointLengthNode codePointLengthNodeCache;
            @Node.Child private CodePointAtIndexNode codePointAtIndexNodeCache;
            @Node.Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeCache;

            /**
             * Bit 0 marks str as active, and bits 1 to 10 belong to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            private UnicodeEncodeErrorStrNodeGen() {
            }

            /**
             * Fast path. It runs str only when bit 0 is set, the value is a PBaseException and all
             * four caches are present; any miss invalidates and respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object exceptionValue) {
                int state_0_ = stateBits;
                if ((state_0_ & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, PyObjectStrAsTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, SimpleTruffleStringFormatNode) */) {
                    if (exceptionValue instanceof PBaseException) {
                        PBaseException exception = (PBaseException) exceptionValue;
                        BaseExceptionAttrNode attrNode__ = this.attrNodeCache;
                        if (attrNode__ != null) {
                            CodePointLengthNode codePointLengthNode__ = this.codePointLengthNodeCache;
                            if (codePointLengthNode__ != null) {
                                CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNodeCache;
                                if (codePointAtIndexNode__ != null) {
                                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNodeCache;
                                    if (simpleTruffleStringFormatNode__ != null) {
                                        Node inliningTarget = this;
                                        return str(frameValue, exception, inliningTarget, attrNode__, INLINED_TO_TRUFFLE_STRING_NODE, INLINED_STR_NODE, codePointLengthNode__, codePointAtIndexNode__, simpleTruffleStringFormatNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, exceptionValue);
            }

            /**
             * Slow path. It creates and publishes the four caches in turn, each behind its own
             * fence, and then sets bit 0 once all four are stored.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object exceptionValue) {
                int state_0_ = this.stateBits;
                Node inliningTarget = null;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exception = (PBaseException) exceptionValue;
                    inliningTarget = this;
                    // Each cache is inserted as a child of this node, so it joins the node tree
                    // before it is first used.
                    BaseExceptionAttrNode attrNode__ = this.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each publishing store has its own fence, as in the init node, so a reader
                    // that sees the field sees the finished node.
                    VarHandle.storeStoreFence();
                    this.attrNodeCache = attrNode__;
                    CodePointLengthNode codePointLengthNode__ = this.insert(CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNodeCache = codePointLengthNode__;
                    CodePointAtIndexNode codePointAtIndexNode__ = this.insert(CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNodeCache = codePointAtIndexNode__;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNodeCache = simpleTruffleStringFormatNode__;
                    // Setting the bit last means a later fast-path call finds the flag and all
                    // four caches together.
                    state_0_ = state_0_ | 0b1 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, PyObjectStrAsTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, SimpleTruffleStringFormatNode) */;
                    this.stateBits = state_0_;
                    // The return type narrows to TruffleString here while execute returns Object,
                    // so str has to produce a TruffleString.
                    return str(frameValue, exception, inliningTarget, attrNode__, INLINED_TO_TRUFFLE_STRING_NODE, INLINED_STR_NODE, codePointLengthNode__, codePointAtIndexNode__, simpleTruffleStringFormatNode__);
                }
                // Passes null as the node array because this node has no argument children. Only
                // the value that did not match is reported.
                throw new UnsupportedSpecializationException(this, null, exceptionValue);
            }

        }
    }

    /**
     * Builder for an inlined node with two specializations, createNew and updateProvided, chosen
     * by whether the caller passes an existing exception. It needs three state bits and three
     * reference slots from its host.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class)
    @SuppressWarnings("unused")
    public static final class MakeEncodeExceptionNodeGen {

        /**
         * The annotations list the host storage the target must supply, in order: a 3-bit state
         * field and three Node reference fields. These match the indices read in the Inlined
         * constructor.
         */
        @NeverDefault
        public static MakeEncodeExceptionNode inline(@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only field handles and never per-node values. Each call reads and writes its state
         * and caches on the inliningTarget it receives, so one instance can serve many host nodes.
         */
        @GeneratedBy(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends MakeEncodeExceptionNode implements UnadoptableNode {

            /**
             * View of this node's 3-bit window inside the host's state word.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CallNode> createNewCallNodeField;
            private final InlineSupport.ReferenceField<Node> createNewRaiseNodeField1;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> updateProvidedAttrNodeField;
            /**
             * Lazy raise helper built in the constructor on the sub-window and field below, and
             * passed to createNew.
             */
            private final PRaiseNode.Lazy createNewRaiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MakeEncodeExceptionNode.class);
                // The 3-bit window is laid out as follows: bit 0 marks createNew as active, bit 1
                // marks updateProvided as active, and bit 2 holds the state of the lazy raise
                // node.
                this.stateField = target.getState(0, 3);
                // Index 0 is the state field. Reference index 1 stores the CallNode for createNew,
                // index 2 the raise node's child, and index 3 the attribute node for
                // updateProvided.
                this.createNewCallNodeField = target.getReference(1, CallNode.class);
                this.createNewRaiseNodeField1 = target.getReference(2, Node.class);
                this.updateProvidedAttrNodeField = target.getReference(3, BaseExceptionAttrNode.class);
                // The raise helper nests in this window at offset 2 with width 1. For a host
                // window that starts at bit k, it uses bit k+2.
                this.createNewRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.stateField.subUpdater(2, 1), this.createNewRaiseNodeField1));
            }

            /**
             * Dispatches on exceptionProvided. A null value goes to createNew with its cached
             * CallNode, and a non-null value goes to updateProvided with its attribute node. Both
             * can be active at once (state 0b11), and each is tried in turn before falling back.
             */
            @Override
            public PBaseException execute(VirtualFrame frame, Node inliningTarget, PBaseException exceptionProvided, TruffleString encoding, TruffleString object, int start, int end,
                            TruffleString reason) {
                int state_0_ = this.stateField.get(inliningTarget);
                // Tests both specialization bits together first, so a fresh state of 0 goes
                // straight to specialization.
                if ((state_0_ & 0b11) != 0 /* is-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, Lazy) || updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */) {
                    if ((state_0_ & 0b1) != 0 /* is-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, Lazy) */) {
                        CallNode callNode__ = this.createNewCallNodeField.get(inliningTarget);
                        // createNew is used only when its CallNode is cached and no exception was
                        // passed. A non-null exception moves on to the next test even if this bit
                        // is set.
                        if (callNode__ != null && exceptionProvided == null /* is-compatible exceptionProvided createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, Lazy) */) {
                            // Assertion-only check that inliningTarget really owns the state and
                            // raise-node fields this path touches.
                            assert InlineSupport.validate(inliningTarget, this.stateField, this.createNewRaiseNodeField1);
                            return MakeEncodeExceptionNode.createNew(frame, inliningTarget, exceptionProvided, encoding, object, start, end, reason, callNode__, this.createNewRaiseNode);
                        }
                    }
                    // updateProvided needs its bit, a cached attribute node and a non-null
                    // exception.
                    if ((state_0_ & 0b10) != 0 /* is-active updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */) {
                        BaseExceptionAttrNode attrNode__ = this.updateProvidedAttrNodeField.get(inliningTarget);
                        if (attrNode__ != null && exceptionProvided != null /* is-compatible exceptionProvided updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */) {
                            return MakeEncodeExceptionNode.updateProvided(exceptionProvided, encoding, object, start, end, reason, attrNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, exceptionProvided, encoding, object, start, end, reason);
            }

            /**
             * Slow path in which the null test picks the specialization to add. The new CallNode
             * or attribute node is inserted under inliningTarget, because this shared instance
             * cannot own children, and the bit is OR-ed in so that earlier specializations stay
             * active.
             */
            private PBaseException executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBaseException exceptionProvided, TruffleString encoding, TruffleString object, int start,
                            int end, TruffleString reason) {
                int state_0_ = this.stateField.get(inliningTarget);
                // Example: a first call with null raises the state from 0b000 to 0b001. A later
                // call with an existing exception adds 0b010, giving 0b011, and from then on both
                // paths run without respecializing.
                if (exceptionProvided == null) {
                    CallNode callNode__ = inliningTarget.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createNewCallNodeField.set(inliningTarget, callNode__);
                    state_0_ = state_0_ | 0b1 /* add-active createNew(VirtualFrame, Node, PBaseException, TruffleString, TruffleString, int, int, TruffleString, CallNode, Lazy) */;
                    this.stateField.set(inliningTarget, state_0_);
                    assert InlineSupport.validate(inliningTarget, this.stateField, this.createNewRaiseNodeField1);
                    return MakeEncodeExceptionNode.createNew(frame, inliningTarget, exceptionProvided, encoding, object, start, end, reason, callNode__, this.createNewRaiseNode);
                }
                // Stores the attribute node on the host after a fence and adds bit 1 without
                // clearing bit 0 or the raise bit.
                if (exceptionProvided != null) {
                    BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.updateProvidedAttrNodeField.set(inliningTarget, attrNode__);
                    state_0_ = state_0_ | 0b10 /* add-active updateProvided(PBaseException, TruffleString, TruffleString, int, int, TruffleString, BaseExceptionAttrNode) */;
                    this.stateField.set(inliningTarget, state_0_);
                    return MakeEncodeExceptionNode.updateProvided(exceptionProvided, encoding, object, start, end, reason, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, exceptionProvided, encoding, object, start, end, reason);
            }

        }
    }

    /**
     * Builder for an inlined node whose doIt returns a TruffleString taken from an error object,
     * using an attribute node, a checked string cast and a lazy raise node. It needs a 13-bit
     * window and five reference slots.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class)
    @SuppressWarnings("unused")
    public static final class PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen {

        /**
         * The annotations require one 13-bit state field followed by five Node reference fields,
         * in the order the constructor reads them.
         */
        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetObjectNode inline(@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetObjectNode implements UnadoptableNode {

            /**
             * View of the 13-bit window that this node and its two nested helpers share.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNodeField;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField1;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField2;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField3;
            private final InlineSupport.ReferenceField<Node> raiseNodeField1;
            /**
             * Nested helpers built once in the constructor on sub-windows of stateField. They are
             * passed to doIt on every call.
             */
            private final CastToTruffleStringCheckedNode castToStringNode;
            private final Lazy raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class);
                // Bit 0 marks doIt as active, bits 1 to 11 go to the checked cast and bit 12 to
                // the raise node. Together they fill exactly the 13 bits requested.
                this.stateField = target.getState(0, 13);
                // Reference index 1 holds the attribute node, indices 2 to 4 the cast's three
                // child slots, and index 5 the raise node's child.
                this.attrNodeField = target.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNodeField1 = target.getReference(2, Node.class);
                this.castToStringNodeField2 = target.getReference(3, Node.class);
                this.castToStringNodeField3 = target.getReference(4, Node.class);
                this.raiseNodeField1 = target.getReference(5, Node.class);
                // Nested target at offset 1 with width 11. For a host window that starts at bit k,
                // the cast uses bits k+1 to k+11.
                this.castToStringNode = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, this.stateField.subUpdater(1, 11), this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3));
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, this.stateField.subUpdater(12, 1), this.raiseNodeField1));
            }

            @Override
            public TruffleString execute(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                if ((state_0_ & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, Lazy) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNodeField.get(inliningTarget);
                    if (attrNode__ != null) {
                        // Assertion-only check that inliningTarget owns the fields the nested
                        // helpers read.
                        assert InlineSupport.validate(inliningTarget, this.stateField, this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3, this.stateField, this.raiseNodeField1);
                        return PyUnicodeEncodeOrTranslateErrorGetObjectNode.doIt(inliningTarget, errorObject, attrNode__, this.castToStringNode, this.raiseNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, errorObject);
            }

            /**
             * Slow path with no type test, since errorObject is already typed as PBaseException.
             * It always inserts the attribute node under the host, publishes it after a fence,
             * sets bit 0 and then runs doIt.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNodeField.set(inliningTarget, attrNode__);
                state_0_ = state_0_ | 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, Lazy) */;
                this.stateField.set(inliningTarget, state_0_);
                assert InlineSupport.validate(inliningTarget, this.stateField, this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3, this.stateField, this.raiseNodeField1);
                return PyUnicodeEncodeOrTranslateErrorGetObjectNode.doIt(inliningTarget, errorObject, attrNode__, this.castToStringNode, this.raiseNode);
            }

        }
    }

    /**
     * Builder for an inlined node whose doIt returns an int using the object getter above, an
     * attribute node and a code point length node. It needs 14 state bits and seven reference
     * slots.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class)
    @SuppressWarnings("unused")
    public static final class PyUnicodeEncodeOrTranslateErrorGetStartNodeGen {

        /**
         * The annotations require a 14-bit state field and seven Node reference fields: five for
         * the nested getter and two for this node's own caches.
         */
        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetStartNode inline(@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetStartNode implements UnadoptableNode {

            /**
             * View of the 14-bit window. Its lower part is this node's flag and its upper part is
             * handed to the nested getter.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField1;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField2;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField3;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField4;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField5;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNodeField;
            private final InlineSupport.ReferenceField<CodePointLengthNode> codePointLengthNodeField;
            /**
             * The nested object getter is built once in the constructor and passed to doIt on
             * every call.
             */
            private final PyUnicodeEncodeOrTranslateErrorGetObjectNode getObjectNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetStartNode.class);
                // Bit 0 marks doIt as active, and bits 1 to 13 hold the whole nested getter. The
                // getter's own layout then puts its cast at bits 2 to 12 and its raise node at bit
                // 13 of this window.
                this.stateField = target.getState(0, 14);
                // Indices 1 to 5 go unchanged to the nested getter in its own order: attribute
                // node, three cast slots, raise child. Indices 6 and 7 are this node's attribute
                // and code point length caches.
                this.getObjectNodeField1 = target.getReference(1, Node.class);
                this.getObjectNodeField2 = target.getReference(2, Node.class);
                this.getObjectNodeField3 = target.getReference(3, Node.class);
                this.getObjectNodeField4 = target.getReference(4, Node.class);
                this.getObjectNodeField5 = target.getReference(5, Node.class);
                this.attrNodeField = target.getReference(6, BaseExceptionAttrNode.class);
                this.codePointLengthNodeField = target.getReference(7, CodePointLengthNode.class);
                // The nested getter shares the host's state int through the sub-updater, so its
                // specialization persists across calls just as this node's does.
                this.getObjectNode = PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, this.stateField.subUpdater(1, 13), 
                                    this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5));
            }

            @Override
            public int execute(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                if ((state_0_ & 0b1) != 0 /* is-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNodeField.get(inliningTarget);
                    if (attrNode__ != null) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNodeField.get(inliningTarget);
                        if (codePointLengthNode__ != null) {
                            assert InlineSupport.validate(inliningTarget, this.stateField, this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5);
                            return PyUnicodeEncodeOrTranslateErrorGetStartNode.doIt(inliningTarget, errorObject, this.getObjectNode, attrNode__, codePointLengthNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, errorObject);
            }

            /**
             * Always specializes. It inserts the attribute node and then the code point length
             * node, publishes each after a fence, and sets bit 0 only after both are stored.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNodeField.set(inliningTarget, attrNode__);
                CodePointLengthNode codePointLengthNode__ = inliningTarget.insert(CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNodeField.set(inliningTarget, codePointLengthNode__);
                state_0_ = state_0_ | 0b1 /* add-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */;
                this.stateField.set(inliningTarget, state_0_);
                assert InlineSupport.validate(inliningTarget, this.stateField, this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5);
                return PyUnicodeEncodeOrTranslateErrorGetStartNode.doIt(inliningTarget, errorObject, this.getObjectNode, attrNode__, codePointLengthNode__);
            }

        }
    }

    /**
     * Same layout and flow as the int-returning builder above, with 14 bits and seven reference
     * slots, but it runs PyUnicodeEncodeOrTranslateErrorGetEndNode.doIt instead.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class)
    @SuppressWarnings("unused")
    public static final class PyUnicodeEncodeOrTranslateErrorGetEndNodeGen {

        @NeverDefault
        public static PyUnicodeEncodeOrTranslateErrorGetEndNode inline(@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeOrTranslateErrorGetEndNode implements UnadoptableNode {

            /**
             * As in the builder above, this 14-bit window holds the doIt flag at bit 0 and the
             * nested getter at bits 1 to 13.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField1;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField2;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField3;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField4;
            private final InlineSupport.ReferenceField<Node> getObjectNodeField5;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNodeField;
            private final InlineSupport.ReferenceField<CodePointLengthNode> codePointLengthNodeField;
            /**
             * Its own nested getter instance, separate from the one in the builder above, though
             * each keeps its state in whatever host window it is given.
             */
            private final PyUnicodeEncodeOrTranslateErrorGetObjectNode getObjectNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeOrTranslateErrorGetEndNode.class);
                // Takes the full 14-bit window at offset 0. The host must reserve all 14 bits,
                // because the nested getter uses every bit from 1 to 13.
                this.stateField = target.getState(0, 14);
                this.getObjectNodeField1 = target.getReference(1, Node.class);
                this.getObjectNodeField2 = target.getReference(2, Node.class);
                this.getObjectNodeField3 = target.getReference(3, Node.class);
                this.getObjectNodeField4 = target.getReference(4, Node.class);
                this.getObjectNodeField5 = target.getReference(5, Node.class);
                this.attrNodeField = target.getReference(6, BaseExceptionAttrNode.class);
                this.codePointLengthNodeField = target.getReference(7, CodePointLengthNode.class);
                // Nested at offset 1 with width 13, exactly the size the getter's inline method
                // requires, so there are no spare bits between the two.
                this.getObjectNode = PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, this.stateField.subUpdater(1, 13), 
                                    this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5));
            }

            @Override
            public int execute(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                if ((state_0_ & 0b1) != 0 /* is-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNodeField.get(inliningTarget);
                    if (attrNode__ != null) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNodeField.get(inliningTarget);
                        if (codePointLengthNode__ != null) {
                            assert InlineSupport.validate(inliningTarget, this.stateField, this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5);
                            return PyUnicodeEncodeOrTranslateErrorGetEndNode.doIt(inliningTarget, errorObject, this.getObjectNode, attrNode__, codePointLengthNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, errorObject);
            }

            /**
             * Same cache-filling order as the builder above: attribute node first, then code point
             * length node, each fenced, and the flag bit last.
             */
            private int executeAndSpecialize(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNodeField.set(inliningTarget, attrNode__);
                CodePointLengthNode codePointLengthNode__ = inliningTarget.insert(CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNodeField.set(inliningTarget, codePointLengthNode__);
                state_0_ = state_0_ | 0b1 /* add-active doIt(Node, PBaseException, PyUnicodeEncodeOrTranslateErrorGetObjectNode, BaseExceptionAttrNode, CodePointLengthNode) */;
                this.stateField.set(inliningTarget, state_0_);
                assert InlineSupport.validate(inliningTarget, this.stateField, this.getObjectNodeField1, this.getObjectNodeField2, this.getObjectNodeField3, this.getObjectNodeField4, this.getObjectNodeField5);
                return PyUnicodeEncodeOrTranslateErrorGetEndNode.doIt(inliningTarget, errorObject, this.getObjectNode, attrNode__, codePointLengthNode__);
            }

        }
    }

    /**
     * Same shape as the object getter: a 13-bit window with doIt at bit 0, the checked cast at
     * bits 1 to 11 and the raise node at bit 12. It runs PyUnicodeEncodeErrorGetEncodingNode.doIt
     * instead.
     */
    @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode.class)
    @SuppressWarnings("unused")
    public static final class PyUnicodeEncodeErrorGetEncodingNodeGen {

        @NeverDefault
        public static PyUnicodeEncodeErrorGetEncodingNode inline(@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends PyUnicodeEncodeErrorGetEncodingNode implements UnadoptableNode {

            /**
             * View of the 13-bit window that holds this node's flag and its two nested helpers.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNodeField;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField1;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField2;
            private final InlineSupport.ReferenceField<Node> castToStringNodeField3;
            private final InlineSupport.ReferenceField<Node> raiseNodeField1;
            /**
             * Cast and raise helpers whose state sits in sub-windows of stateField and whose
             * children sit in the reference slots listed above.
             */
            private final CastToTruffleStringCheckedNode castToStringNode;
            private final Lazy raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyUnicodeEncodeErrorGetEncodingNode.class);
                this.stateField = target.getState(0, 13);
                this.attrNodeField = target.getReference(1, BaseExceptionAttrNode.class);
                this.castToStringNodeField1 = target.getReference(2, Node.class);
                this.castToStringNodeField2 = target.getReference(3, Node.class);
                this.castToStringNodeField3 = target.getReference(4, Node.class);
                this.raiseNodeField1 = target.getReference(5, Node.class);
                // The cast is nested at offset 1 with width 11 and the raise node at offset 12
                // with width 1, so for a host window that starts at bit k they cover bits k+1 to
                // k+12.
                this.castToStringNode = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, this.stateField.subUpdater(1, 11), this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3));
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, this.stateField.subUpdater(12, 1), this.raiseNodeField1));
            }

            @Override
            public TruffleString execute(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                if ((state_0_ & 0b1) != 0 /* is-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, Lazy) */) {
                    BaseExceptionAttrNode attrNode__ = this.attrNodeField.get(inliningTarget);
                    if (attrNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.stateField, this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3, this.stateField, this.raiseNodeField1);
                        return PyUnicodeEncodeErrorGetEncodingNode.doIt(inliningTarget, errorObject, attrNode__, this.castToStringNode, this.raiseNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, errorObject);
            }

            /**
             * Always specializes. It inserts the attribute node under the host, publishes it after
             * a fence and ORs in bit 0, which keeps the nested helpers' bits as they were.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, PBaseException errorObject) {
                int state_0_ = this.stateField.get(inliningTarget);
                BaseExceptionAttrNode attrNode__ = inliningTarget.insert(BaseExceptionAttrNodeGen.create());
                Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.attrNodeField.set(inliningTarget, attrNode__);
                state_0_ = state_0_ | 0b1 /* add-active doIt(Node, PBaseException, BaseExceptionAttrNode, CastToTruffleStringCheckedNode, Lazy) */;
                this.stateField.set(inliningTarget, state_0_);
                assert InlineSupport.validate(inliningTarget, this.stateField, this.castToStringNodeField1, this.castToStringNodeField2, this.castToStringNodeField3, this.stateField, this.raiseNodeField1);
                return PyUnicodeEncodeErrorGetEncodingNode.doIt(inliningTarget, errorObject, attrNode__, this.castToStringNode, this.raiseNode);
            }

        }
    }

}
