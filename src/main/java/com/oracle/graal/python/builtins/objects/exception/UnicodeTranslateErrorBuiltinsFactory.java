/*
 * Builds and hands out the executable nodes behind two UnicodeTranslateError builtins: an
 * initializer that takes an exception and an argument array, and a str operation that takes one
 * value. Each factory is a singleton that checks its creation arguments and constructs a node, and
 * getFactories returns both. Each node keeps a state int whose bit 0 marks that its single
 * specialization is set up, and higher bit ranges hold the state of inlined helper nodes. When the
 * fast-path checks fail, the node drops to the interpreter, creates and publishes its cached
 * helper nodes, sets bit 0, and then delegates to initNoArgs or str.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionInitNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorInitNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeTranslateErrorBuiltins.UnicodeTranslateErrorStrNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own, only the nested factories and their singleton instances.
 */
@GeneratedBy(UnicodeTranslateErrorBuiltins.class)
public final class UnicodeTranslateErrorBuiltinsFactory {

    /**
     * Returns an immutable List.of with the init factory first and the str factory second; both
     * entries are the shared singletons, not new instances.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(UnicodeTranslateErrorInitNodeFactory.getInstance(),
                       UnicodeTranslateErrorStrNodeFactory.getInstance());
    }

    /**
     * Factory for the initializer node; its only creation shape is one ReadArgumentNode array,
     * from which the node takes two readers.
     */
    @GeneratedBy(UnicodeTranslateErrorInitNode.class)
    public static final class UnicodeTranslateErrorInitNodeFactory implements NodeFactory<UnicodeTranslateErrorInitNode> {

        private UnicodeTranslateErrorInitNodeFactory() {
        }

        @Override
        public Class<UnicodeTranslateErrorInitNode> getNodeClass() {
            return UnicodeTranslateErrorInitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with one parameter: the ReadArgumentNode array that create
            // takes.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // When run from a frame, the node evaluates two argument readers: the exception object
            // first, then the argument array.
            return List.of(ReadArgumentNode.class,
                           ReadArgumentNode.class);
        }

        @Override
        public UnicodeTranslateErrorInitNode createNode(Object... arguments) {
            // Accepts exactly one argument, which may be null or a ReadArgumentNode array;
            // anything else, including extra arguments, is rejected. A null passes the cast and
            // leaves both reader children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeTranslateErrorInitNode> getInstance() {
            return UNICODE_TRANSLATE_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeTranslateErrorInitNode create(ReadArgumentNode[] arguments) {
            return new UnicodeTranslateErrorInitNodeFactory.UnicodeTranslateErrorInitNodeGen(arguments);
        }

        /**
         * The single instance that getInstance returns; the constructor is private, so other
         * classes cannot make more.
         */
        private static final UnicodeTranslateErrorInitNodeFactory UNICODE_TRANSLATE_ERROR_INIT_NODE_FACTORY_INSTANCE = new UnicodeTranslateErrorInitNodeFactory();

        /**
         * Initializer node with a single specialization; its BaseExceptionInitNode cache is
         * created on first use, and the inlined helpers keep their state inside state_0_.
         */
        @GeneratedBy(UnicodeTranslateErrorInitNode.class)
        public static final class UnicodeTranslateErrorInitNodeGen extends UnicodeTranslateErrorInitNode {

            /**
             * This updater over state_0_ is split into bit ranges. Bit 0 is this node's active
             * flag, bits 1 to 8 belong to the string cast, bits 9 to 22 to the int cast, and bit
             * 23 to the raise node. For example, subUpdater(9, 14) starts at 9 and ends just
             * before 9 + 14 = 23, where the raise node's single bit begins, so the ranges do not
             * overlap.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeTranslateErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper instance is static and shared, so all per-node data lives in state_0_ and
             * in the two toStringNode fields of whichever node is passed as the inlining target.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class)));
            /**
             * The int cast keeps its state in bits 9 to 22 and its one child in
             * toJavaIntExactNode__field1_.
             */
            private static final CastToJavaIntExactNode INLINED_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toJavaIntExactNode__field1_", Node.class)));
            /**
             * The raise helper needs only a single state bit, bit 23, plus raiseNode__field1_ for
             * its lazily created child.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UnicodeTranslateErrorInitNode_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Reader for the exception object; it is null when create got null or an empty array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 set means baseInitNode_ is published and the fast path may run. The other bits
             * belong to the inlined helpers as laid out above. Each call reads this field once
             * into a local.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toStringNode__field1_;
            @Child @UnsafeAccessedField private Node toStringNode__field2_;
            @Child @UnsafeAccessedField private Node toJavaIntExactNode__field1_;
            /**
             * Cached base-exception initializer passed to initNoArgs; it stays null until the
             * first specialization.
             */
            @Child private BaseExceptionInitNode baseInitNode_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private UnicodeTranslateErrorInitNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null instead of failing, so an array of length 1 gives a
                // null second reader.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(PBaseException arguments0Value, Object[] arguments1Value) {
                int state_0 = state_0_;
                // The fast path needs both the active bit and a non-null cache; if either is
                // missing, the call goes to specialization.
                if ((state_0 & 0b1) != 0) {
                    BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                    if (baseInitNode__ != null) {
                        // The node itself is the inlining target, so the static helpers read and
                        // write this node's own fields.
                        Node inliningTarget__ = this;
                        return initNoArgs(arguments0Value, arguments1Value, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it before specializing, because
                // specializing rewrites this node's fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    // The types are checked again because the readers return Object; a value of
                    // the wrong type falls through to executeAndSpecialize, which throws for it.
                    if (arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Object[]) {
                            Object[] arguments1Value__ = (Object[]) arguments1Value_;
                            BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                            if (baseInitNode__ != null) {
                                Node inliningTarget__ = this;
                                return initNoArgs(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Runs only in the interpreter, after the fast path has failed. For a PBaseException
             * and an Object[] it creates, adopts and publishes a new BaseExceptionInitNode, sets
             * bit 0 and calls initNoArgs; for any other pair it throws.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        inliningTarget__ = this;
                        // insert adopts the new node as a child of this node so that it becomes
                        // part of the node tree.
                        BaseExceptionInitNode baseInitNode__ = this.insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                        Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The store-store fence makes the new node's own writes visible before the
                        // field write that publishes it, so a reader of baseInitNode_ never sees a
                        // half-built node.
                        VarHandle.storeStoreFence();
                        this.baseInitNode_ = baseInitNode__;
                        // The bit is set only after the field is written, which keeps the rule
                        // that bit 0 implies a cached node.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;

                        return initNoArgs(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_TO_JAVA_INT_EXACT_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                    }
                }
                // Reports both reader nodes and the raw values, for example a first value that is
                // not an exception or a second value that is not an Object[].
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the str node, which takes no creation arguments.
     */
    @GeneratedBy(UnicodeTranslateErrorStrNode.class)
    public static final class UnicodeTranslateErrorStrNodeFactory implements NodeFactory<UnicodeTranslateErrorStrNode> {

        private UnicodeTranslateErrorStrNodeFactory() {
        }

        @Override
        public Class<UnicodeTranslateErrorStrNode> getNodeClass() {
            return UnicodeTranslateErrorStrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with one value and has no reader children.
            return List.of(
                Node.class);
        }

        @Override
        public UnicodeTranslateErrorStrNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeTranslateErrorStrNode> getInstance() {
            return UNICODE_TRANSLATE_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeTranslateErrorStrNode create() {
            return new UnicodeTranslateErrorStrNodeFactory.UnicodeTranslateErrorStrNodeGen();
        }

        private static final UnicodeTranslateErrorStrNodeFactory UNICODE_TRANSLATE_ERROR_STR_NODE_FACTORY_INSTANCE = new UnicodeTranslateErrorStrNodeFactory();

        /**
         * Str node with a single specialization. It caches four helper nodes as children and keeps
         * two inlined helpers inside state_0_.
         */
        @GeneratedBy(UnicodeTranslateErrorStrNode.class)
        public static final class UnicodeTranslateErrorStrNodeGen extends UnicodeTranslateErrorStrNode {

            /**
             * Bit 0 is the active flag, bits 1 to 8 hold the string cast, and bits 9 and 10 hold
             * the str conversion, since subUpdater(9, 2) covers just those two bits.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeTranslateErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UnicodeTranslateErrorStrNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class)));
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_UnicodeTranslateErrorStrNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

            /**
             * Bit 0 set means all four cached children below have been published.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Cached attribute helper passed to str; it stays null until specialization, like the
             * three cached children after it.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child @UnsafeAccessedField private Node toStringNode__field1_;
            @Child @UnsafeAccessedField private Node toStringNode__field2_;
            @Child private CodePointLengthNode codePointLengthNode_;
            @Child private CodePointAtIndexNode codePointAtIndexNode_;
            @Child @UnsafeAccessedField private Node strNode__field1_;
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private UnicodeTranslateErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PyObjectStrAsTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                    if (arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        BaseExceptionAttrNode attrNode__ = this.attrNode_;
                        if (attrNode__ != null) {
                            CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                            if (codePointLengthNode__ != null) {
                                CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                if (codePointAtIndexNode__ != null) {
                                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                                    if (simpleTruffleStringFormatNode__ != null) {
                                        // This node is the inlining target for the string cast and
                                        // str conversion helpers, whose data lives in this node's
                                        // fields.
                                        Node inliningTarget__ = this;
                                        return str(frameValue, arg0Value_, inliningTarget__, attrNode__, INLINED_TO_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates, adopts and publishes the four cached helpers one after another, each behind
             * its own store-store fence, and only then sets bit 0, so bit 0 implies all four are
             * in place. It then calls str with this node as the inlining target. It returns
             * TruffleString, the type str yields here, while execute returns Object.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = this.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    CodePointLengthNode codePointLengthNode__ = this.insert(CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    CodePointAtIndexNode codePointAtIndexNode__ = this.insert(CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode_ = codePointAtIndexNode__;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PyObjectStrAsTruffleStringNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;

                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, INLINED_TO_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_STR_NODE_, simpleTruffleStringFormatNode__);
                }
                // Passes null for the child nodes because this node has no reader children; only
                // the offending value is reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
