/*
 * Connects five builtin node classes of the JSON module to node factories and supplies the
 * concrete node subclasses that choose a specialization on their first call. Each factory is a
 * singleton that reports its node class and argument signature and builds fresh nodes;
 * getFactories returns all five. Each node keeps an int state word in which bit 0 marks its single
 * specialization as active. The first call goes through executeAndSpecialize, which creates the
 * cached children, sets that bit and delegates. Later calls take the fast path while the bit is
 * set and the argument types still match. Inlined helpers keep their own state in higher bits of
 * the same word.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToJavaStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToJavaStringCheckedNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.expression.CoerceToBooleanNode.YesNode;
import com.oracle.graal.python.nodes.expression.CoerceToBooleanNodeFactory.YesNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CreateCodePointIteratorNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;
import com.oracle.truffle.api.strings.TruffleStringIterator.NextNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * The holder class only groups the five nested factories and the static getFactories list. It has
 * no state of its own, and every factory and node lives in a nested class reached through
 * getInstance or create.
 */
@GeneratedBy(JSONModuleBuiltins.class)
public final class JSONModuleBuiltinsFactory {

    /**
     * Factory to create ScanString.
     *
     * @see ScanString
     */
    @GeneratedBy(JSONModuleBuiltins.ScanString.class)
    static final class ScanStringFactory implements NodeFactory<JSONModuleBuiltins.ScanString> {

        /**
         * Names the node class this factory produces, so a registry holding only the NodeFactory
         * can find which builtin it belongs to.
         */
        @Override
        public Class<JSONModuleBuiltins.ScanString> getNodeClass() {
            return JSONModuleBuiltins.ScanString.class;
        }

        /**
         * Returns one entry per execution argument. ScanString has three because
         * executeWithoutClinic takes three values after the frame. The entries are plain
         * Node.class because the arguments arrive as already evaluated values rather than from
         * child nodes that this node owns.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        /**
         * Returns a single signature with no parameter types. That matches createNode below, which
         * accepts only an empty argument array.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(
                            ));
        }

        /**
         * Builds a node by reflection-style arguments. Zero arguments maps to create(). For
         * example, passing one argument of any value throws IllegalArgumentException, because
         * there is no parameterized constructor to match it.
         */
        @Override
        public JSONModuleBuiltins.ScanString createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory instance. Every call returns the same object, so callers may
         * compare factories by identity.
         */
        static NodeFactory<JSONModuleBuiltins.ScanString> getInstance() {
            return SCAN_STRING_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, unspecialized node whose state word is 0. A node must not be
         * shared between call sites, because its cached children and state bits reflect only the
         * arguments seen at its own site.
         */
        @NeverDefault
        public static JSONModuleBuiltins.ScanString create() {
            return new ScanStringNodeGen();
        }

        /**
         * The eager singleton is created when the class initializes, so getInstance never returns
         * null.
         */
        private static final ScanStringFactory SCAN_STRING_FACTORY_INSTANCE = new ScanStringFactory();

        /**
         * The private constructor keeps SCAN_STRING_FACTORY_INSTANCE as the only instance.
         */
        private ScanStringFactory() {
        }

        /**
         * A concrete ScanString node with one specialization, call(Object, int, boolean). The
         * first argument may be any object; the second must be a boxed Integer and the third a
         * boxed Boolean, or the node throws.
         */
        @GeneratedBy(JSONModuleBuiltins.ScanString.class)
        static final class ScanStringNodeGen extends JSONModuleBuiltins.ScanString {

            /**
             * Gives inlined helpers atomic access to the state_0_ field through a method handle
             * lookup. This lets them read and write their bits without owning a field of their
             * own.
             */
            private static final StateField STATE_0_ScanString_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string-cast helper is inlined into this node instead of being a separate child.
             * subUpdater(1, 3) gives it state bits 1 to 3, mask 0b1110, leaving bit 0 for this
             * node's specialization. Its three reference fields hold the helper's own lazily
             * created children.
             */
            private static final CastToJavaStringCheckedNode INLINED_CAST_STRING_ = CastToJavaStringCheckedNodeGen.inline(InlineTarget.create(CastToJavaStringCheckedNode.class, STATE_0_ScanString_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "castString__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castString__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castString__field3_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * This and the next two fields are storage owned by INLINED_CAST_STRING_. They are
             * written only through its ReferenceField accessors, never directly by this class.
             */
            @Child @UnsafeAccessedField private Node castString__field1_;
            @Child @UnsafeAccessedField private Node castString__field2_;
            @Child @UnsafeAccessedField private Node castString__field3_;
            /**
             * The cached object factory passed to call. It stays null until the first
             * specialization inserts it.
             */
            @Child private PythonObjectFactory factory_;

            private ScanStringNodeGen() {
            }

            /**
             * This is the fast path. It is taken only when bit 0 is set, arg1Value is an Integer,
             * arg2Value is a Boolean and factory_ is non-null. Any other combination deoptimizes
             * and falls into executeAndSpecialize, which either specializes again or throws.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // The state is read once into a local, so all checks below see one consistent
                // value even if another thread updates the field.
                int state_0 = state_0_;
                // Unboxing is allowed only after the instanceof check. For example, an arg1Value
                // of 5L, a Long, fails this test and ends in UnsupportedSpecializationException
                // rather than being narrowed.
                if ((state_0 & 0b1) != 0 /* is-active call(Object, int, boolean) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        // The null check covers a thread that sees bit 0 set before it sees the
                        // stored factory. In that case the call falls through to the slow path
                        // instead of passing null into call.
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return call(arg0Value, arg1Value_, arg2Value_, this, INLINED_CAST_STRING_, factory__);
                        }
                    }
                }
                // Compiled code was built assuming the current state word, so it is discarded
                // before the state changes. Execution then continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * This is the slow path. It re-checks the argument types, installs a new
             * PythonObjectFactory child, publishes it, sets bit 0 and then calls. If the types do
             * not match, no state is changed and UnsupportedSpecializationException is thrown.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The inlined cast helper needs its host node as the inlining target. That target
                // is this node itself, assigned once the types have matched.
                Node inliningTarget__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        {
                            inliningTarget__ = this;
                            // insert adopts the new factory into this node's tree, so it gets this
                            // node as its parent before it is executed.
                            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                            // The cache must never hold a default value. A null here would leave
                            // bit 0 set while the fast path kept failing its non-null test, so
                            // null is rejected at once with an exception.
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the factory's construction and adoption before the
                            // field store. Another thread that reads a non-null factory_ therefore
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // Bit 0 is set only after the factory field is written. A reader that
                            // sees the bit therefore finds the field already populated, or falls
                            // back through the null check above.
                            state_0 = state_0 | 0b1 /* add-active call(Object, int, boolean) */;
                            state_0_ = state_0;
                            // The value returned comes from call, and the result type is left to
                            // that method. The inlined helper and the factory are passed
                            // explicitly because call takes its cached values as parameters.
                            return call(arg0Value, arg1Value_, arg2Value_, inliningTarget__, INLINED_CAST_STRING_, factory__);
                        }
                    }
                }
                // The null node array means there are no child nodes to report, since arguments
                // come in as values. The three values are attached so the error shows the argument
                // types that matched no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Factory to create EncodeBaseString.
     *
     * @see EncodeBaseString
     */
    @GeneratedBy(JSONModuleBuiltins.EncodeBaseString.class)
    static final class EncodeBaseStringFactory implements NodeFactory<JSONModuleBuiltins.EncodeBaseString> {

        /**
         * Reports EncodeBaseString as the node class, so the registry can find this builtin by
         * class.
         */
        @Override
        public Class<JSONModuleBuiltins.EncodeBaseString> getNodeClass() {
            return JSONModuleBuiltins.EncodeBaseString.class;
        }

        /**
         * Returns one execution argument, the value handed to executeWithoutClinic after the
         * frame.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class);
        }

        /**
         * Returns a single empty constructor signature, matching the zero-argument check in
         * createNode.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(
                            ));
        }

        /**
         * Only an empty argument array is accepted. Any other length throws
         * IllegalArgumentException.
         */
        @Override
        public JSONModuleBuiltins.EncodeBaseString createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the package-private singleton. Unlike the MakeScanner and MakeEncoder factories,
         * this method is not public.
         */
        static NodeFactory<JSONModuleBuiltins.EncodeBaseString> getInstance() {
            return ENCODE_BASE_STRING_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with state 0 and all cached children null.
         */
        @NeverDefault
        public static JSONModuleBuiltins.EncodeBaseString create() {
            return new EncodeBaseStringNodeGen();
        }

        private static final EncodeBaseStringFactory ENCODE_BASE_STRING_FACTORY_INSTANCE = new EncodeBaseStringFactory();

        private EncodeBaseStringFactory() {
        }

        /**
         * A concrete EncodeBaseString node. Its one specialization accepts only a TruffleString
         * and delegates to the static EncodeBaseString.call, passing six cached string-operation
         * nodes and an inlined raise helper.
         */
        @GeneratedBy(JSONModuleBuiltins.EncodeBaseString.class)
        static final class EncodeBaseStringNodeGen extends JSONModuleBuiltins.EncodeBaseString {

            /**
             * Gives the inlined raise helper atomic access to the state_0_ field.
             */
            private static final StateField STATE_0_EncodeBaseString_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise helper takes one state bit, bit 1, through subUpdater(1, 1), and keeps its
             * single child in raiseNode__field1_. Bit 0 stays reserved for this node's
             * specialization.
             */
            private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_EncodeBaseString_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Bit 0 marks call(TruffleString) as active and shows that all six cached children
             * have been stored. Bit 1 belongs to the inlined raise helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * This and the five fields after it are the cached TruffleString nodes handed to call:
             * an iterator factory, an iterator advance, two builder appends, a substring and a
             * builder-to-string. Each stays null until the first specialization.
             */
            @Child private CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child private NextNode nextNode_;
            @Child private AppendCodePointNode appendCodePointNode_;
            @Child private AppendStringNode appendStringNode_;
            @Child private SubstringNode substringNode_;
            @Child private ToStringNode toStringNode_;
            /**
             * This field is owned by INLINED_RAISE_NODE_ and accessed only through its
             * ReferenceField.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private EncodeBaseStringNodeGen() {
            }

            /**
             * The fast path requires bit 0, a TruffleString argument and all six children
             * non-null. The nested null checks make a partially published set of children fall
             * back to the slow path rather than reach call with a null node.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-TruffleString argument, even a value that could be turned into a string,
                // does not match here. It goes to executeAndSpecialize and is rejected there.
                if ((state_0 & 0b1) != 0 /* is-active call(TruffleString) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                    // The children are read into locals one at a time, so each is loaded once per
                    // call and checked before use.
                    if (createCodePointIteratorNode__ != null) {
                        NextNode nextNode__ = this.nextNode_;
                        if (nextNode__ != null) {
                            AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    SubstringNode substringNode__ = this.substringNode_;
                                    if (substringNode__ != null) {
                                        ToStringNode toStringNode__ = this.toStringNode_;
                                        if (toStringNode__ != null) {
                                            return JSONModuleBuiltins.EncodeBaseString.call(arg0Value_, this, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, appendStringNode__, substringNode__, toStringNode__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidation comes before any state change, because compiled code treats
                // state_0_ and the child fields as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The slow path creates the six children in a fixed order. Each is adopted with
             * insert, checked for null, fenced and stored. Bit 0 is set only after the last store,
             * so a thread that sees the bit also finds every child field filled.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    {
                        inliningTarget__ = this;
                        // CreateCodePointIteratorNode.create() builds an uncached-free
                        // specializing node. insert makes it a child of this node so it can be
                        // adopted and later replaced.
                        CreateCodePointIteratorNode createCodePointIteratorNode__ = this.insert(CreateCodePointIteratorNode.create());
                        Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each fence orders one child's construction before its field store. This
                        // pattern repeats for every child below, so concurrent fast-path readers
                        // never see a half-built node.
                        VarHandle.storeStoreFence();
                        this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                        NextNode nextNode__ = this.insert(NextNode.create());
                        Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextNode_ = nextNode__;
                        AppendCodePointNode appendCodePointNode__ = this.insert(AppendCodePointNode.create());
                        Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendCodePointNode_ = appendCodePointNode__;
                        AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                        Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode__;
                        SubstringNode substringNode__ = this.insert(SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.substringNode_ = substringNode__;
                        ToStringNode toStringNode__ = this.insert(ToStringNode.create());
                        Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        // Bit 0 is set last. Before this line, a failure in any create or
                        // requireNonNull leaves the bit clear, and the next call tries the whole
                        // specialization again.
                        state_0 = state_0 | 0b1 /* add-active call(TruffleString) */;
                        state_0_ = state_0;
                        // The inlined raise helper is passed together with this node as its
                        // target. call can then report errors through the helper without a raise
                        // child of its own.
                        return JSONModuleBuiltins.EncodeBaseString.call(arg0Value_, inliningTarget__, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, appendStringNode__, substringNode__, toStringNode__, INLINED_RAISE_NODE_);
                    }
                }
                // This is reached only for a non-TruffleString argument. The state is left
                // unchanged, so a later TruffleString argument can still specialize normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create EncodeBaseStringAscii.
     *
     * @see EncodeBaseStringAscii
     */
    @GeneratedBy(JSONModuleBuiltins.EncodeBaseStringAscii.class)
    static final class EncodeBaseStringAsciiFactory implements NodeFactory<JSONModuleBuiltins.EncodeBaseStringAscii> {

        /**
         * Reports EncodeBaseStringAscii as the node class.
         */
        @Override
        public Class<JSONModuleBuiltins.EncodeBaseStringAscii> getNodeClass() {
            return JSONModuleBuiltins.EncodeBaseStringAscii.class;
        }

        /**
         * Returns one execution argument, like the non-ASCII variant.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class);
        }

        /**
         * Returns a single empty constructor signature.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(
                            ));
        }

        /**
         * Only an empty argument array builds a node. Any other length throws.
         */
        @Override
        public JSONModuleBuiltins.EncodeBaseStringAscii createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the package-private singleton for the ASCII variant.
         */
        static NodeFactory<JSONModuleBuiltins.EncodeBaseStringAscii> getInstance() {
            return ENCODE_BASE_STRING_ASCII_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh, unspecialized node.
         */
        @NeverDefault
        public static JSONModuleBuiltins.EncodeBaseStringAscii create() {
            return new EncodeBaseStringAsciiNodeGen();
        }

        private static final EncodeBaseStringAsciiFactory ENCODE_BASE_STRING_ASCII_FACTORY_INSTANCE = new EncodeBaseStringAsciiFactory();

        private EncodeBaseStringAsciiFactory() {
        }

        /**
         * This node has the same layout and specialization logic as EncodeBaseStringNodeGen. The
         * only difference is that both paths delegate to EncodeBaseStringAscii.call, which
         * receives the same six cached string nodes and the same inlined raise helper.
         */
        @GeneratedBy(JSONModuleBuiltins.EncodeBaseStringAscii.class)
        static final class EncodeBaseStringAsciiNodeGen extends JSONModuleBuiltins.EncodeBaseStringAscii {

            /**
             * Gives the inlined raise helper atomic access to this node's own state_0_ field.
             */
            private static final StateField STATE_0_EncodeBaseStringAscii_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise helper again takes bit 1 and one reference field. Bit 0 marks the active
             * specialization.
             */
            private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_EncodeBaseStringAscii_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child private NextNode nextNode_;
            @Child private AppendCodePointNode appendCodePointNode_;
            @Child private AppendStringNode appendStringNode_;
            @Child private SubstringNode substringNode_;
            @Child private ToStringNode toStringNode_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private EncodeBaseStringAsciiNodeGen() {
            }

            /**
             * The fast path applies only when bit 0 is set, the argument is a TruffleString and
             * all six cached children are non-null. Otherwise the call takes the slow path.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active call(TruffleString) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                    if (createCodePointIteratorNode__ != null) {
                        NextNode nextNode__ = this.nextNode_;
                        if (nextNode__ != null) {
                            AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    SubstringNode substringNode__ = this.substringNode_;
                                    if (substringNode__ != null) {
                                        ToStringNode toStringNode__ = this.toStringNode_;
                                        if (toStringNode__ != null) {
                                            return JSONModuleBuiltins.EncodeBaseStringAscii.call(arg0Value_, this, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, appendStringNode__, substringNode__, toStringNode__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code is discarded before specializing, because the state and the child
                // fields are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The slow path creates, fences and stores the children in the same order as the
             * non-ASCII node. It sets bit 0 only after all six are stored.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    {
                        inliningTarget__ = this;
                        // Each child is adopted with insert before being published. A concurrent
                        // reader therefore sees either null or a child that is already parented.
                        CreateCodePointIteratorNode createCodePointIteratorNode__ = this.insert(CreateCodePointIteratorNode.create());
                        Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                        NextNode nextNode__ = this.insert(NextNode.create());
                        Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextNode_ = nextNode__;
                        AppendCodePointNode appendCodePointNode__ = this.insert(AppendCodePointNode.create());
                        Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendCodePointNode_ = appendCodePointNode__;
                        AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                        Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode__;
                        SubstringNode substringNode__ = this.insert(SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.substringNode_ = substringNode__;
                        ToStringNode toStringNode__ = this.insert(ToStringNode.create());
                        Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        // Bit 0 is published last, so seeing the bit implies every child field is
                        // already written.
                        state_0 = state_0 | 0b1 /* add-active call(TruffleString) */;
                        state_0_ = state_0;
                        // The ASCII call gets the same arguments as the non-ASCII one, so the two
                        // nodes differ only in the static method they invoke.
                        return JSONModuleBuiltins.EncodeBaseStringAscii.call(arg0Value_, inliningTarget__, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, appendStringNode__, substringNode__, toStringNode__, INLINED_RAISE_NODE_);
                    }
                }
                // This is thrown only when the argument is not a TruffleString, and no state is
                // modified.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create MakeScanner.
     *
     * @see MakeScanner
     */
    @GeneratedBy(JSONModuleBuiltins.MakeScanner.class)
    public static final class MakeScannerFactory implements NodeFactory<JSONModuleBuiltins.MakeScanner> {

        /**
         * Reports MakeScanner as the node class. Both this factory and its node class are public,
         * so code outside the package can create scanners.
         */
        @Override
        public Class<JSONModuleBuiltins.MakeScanner> getNodeClass() {
            return JSONModuleBuiltins.MakeScanner.class;
        }

        /**
         * Returns two execution arguments, matching the two values that execute takes after the
         * frame.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class,
                            Node.class);
        }

        /**
         * Returns a single empty constructor signature.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(
                            ));
        }

        /**
         * A zero-length argument array is the only accepted form.
         */
        @Override
        public JSONModuleBuiltins.MakeScanner createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the public singleton.
         */
        public static NodeFactory<JSONModuleBuiltins.MakeScanner> getInstance() {
            return MAKE_SCANNER_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with an empty state.
         */
        @NeverDefault
        public static JSONModuleBuiltins.MakeScanner create() {
            return new MakeScannerNodeGen();
        }

        private static final MakeScannerFactory MAKE_SCANNER_FACTORY_INSTANCE = new MakeScannerFactory();

        private MakeScannerFactory() {
        }

        /**
         * A concrete MakeScanner node whose one specialization, doNew, accepts any two objects.
         * There are no type guards, so the slow path always specializes and never throws
         * UnsupportedSpecializationException. Unlike the three nodes above, the frame is passed on
         * to doNew.
         */
        @GeneratedBy(JSONModuleBuiltins.MakeScanner.class)
        public static final class MakeScannerNodeGen extends JSONModuleBuiltins.MakeScanner {

            /**
             * Gives the inlined boolean coercion helper atomic access to this node's state_0_
             * field.
             */
            private static final StateField STATE_0_MakeScanner_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined YesNode gets six state bits through subUpdater(1, 6), which is bits 1 to
             * 6, mask 0b1111110, and one reference field. Bit 0 is left for doNew.
             */
            private static final YesNode INLINED_CAST_STRICT_ = YesNodeGen.inline(InlineTarget.create(YesNode.class, STATE_0_MakeScanner_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "castStrict__field1_", Node.class)));
            /**
             * Bit 0 means doNew is active and factory_ is set. Bits 1 to 6 belong to
             * INLINED_CAST_STRICT_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node castStrict__field1_;
            /**
             * The cached object factory for doNew. It is null until the first execution.
             */
            @Child private PythonObjectFactory factory_;

            private MakeScannerNodeGen() {
            }

            /**
             * The fast path needs only bit 0 and a non-null factory, since doNew places no
             * constraint on the argument types. A null factory seen under a set bit falls through
             * to re-specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active doNew(VirtualFrame, Object, Object) */) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The frame is forwarded because doNew declares a VirtualFrame
                            // parameter. The inlined helper receives this node as its inlining
                            // target.
                            return doNew(frameValue, arg0Value, arg1Value, this, INLINED_CAST_STRICT_, factory__);
                        }
                    }
                }
                // Invalidation happens here only on the first call, or when a set bit is seen with
                // a not-yet-visible factory.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The slow path has no type checks. It always inserts a factory, publishes it with a
             * fence, sets bit 0 and calls doNew, whose result is declared as PJSONScanner.
             */
            private PJSONScanner executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    // The inlining target is this node, because INLINED_CAST_STRICT_ keeps its
                    // state and child in this node's fields.
                    inliningTarget__ = this;
                    // insert makes the new factory a child of this node before it is used.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the factory's construction visible before the field store
                    // that other threads may read without locking.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set after the factory store, so the fast path's null check only
                    // matters if the two stores are seen out of order.
                    state_0 = state_0 | 0b1 /* add-active doNew(VirtualFrame, Object, Object) */;
                    state_0_ = state_0;
                    // The frame comes from execute, because doNew needs it, which is why this slow
                    // path takes it as a parameter.
                    return doNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_STRICT_, factory__);
                }
            }

        }

    }

    /**
     * Factory to create MakeEncoder.
     *
     * @see MakeEncoder
     */
    @GeneratedBy(JSONModuleBuiltins.MakeEncoder.class)
    public static final class MakeEncoderFactory implements NodeFactory<JSONModuleBuiltins.MakeEncoder> {

        /**
         * Reports MakeEncoder as the node class.
         */
        @Override
        public Class<JSONModuleBuiltins.MakeEncoder> getNodeClass() {
            return JSONModuleBuiltins.MakeEncoder.class;
        }

        /**
         * Returns ten execution arguments, each read by its own ReadArgumentNode child instead of
         * being passed in as a value.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * The single constructor signature takes a ReadArgumentNode array. This matches
         * create(ReadArgumentNode[]) below.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(
                            ReadArgumentNode[].class));
        }

        /**
         * Exactly one argument is accepted, and it must be null or a ReadArgumentNode array. For
         * example, createNode() with no arguments throws IllegalArgumentException, unlike the
         * other four factories, which require no arguments.
         */
        @Override
        public JSONModuleBuiltins.MakeEncoder createNode(Object... arguments) {
            // A null element passes this check and reaches create as a null array, which the
            // constructor handles by leaving all ten children null.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the public singleton.
         */
        public static NodeFactory<JSONModuleBuiltins.MakeEncoder> getInstance() {
            return MAKE_ENCODER_FACTORY_INSTANCE;
        }

        /**
         * The node is built from the given argument readers. The array is passed on unchanged and
         * processed in the constructor.
         */
        @NeverDefault
        public static JSONModuleBuiltins.MakeEncoder create(ReadArgumentNode[] arguments) {
            return new MakeEncoderNodeGen(arguments);
        }

        private static final MakeEncoderFactory MAKE_ENCODER_FACTORY_INSTANCE = new MakeEncoderFactory();

        private MakeEncoderFactory() {
        }

        /**
         * A concrete MakeEncoder node that reads its ten arguments itself through child nodes. Its
         * one specialization doNew requires arguments 5 and 6 to be TruffleStrings and 7 to 9 to
         * be Booleans, while arguments 0 to 4 may be any object.
         */
        @GeneratedBy(JSONModuleBuiltins.MakeEncoder.class)
        public static final class MakeEncoderNodeGen extends JSONModuleBuiltins.MakeEncoder {

            /**
             * This and the next nine fields are argument readers for slots 0 to 9. They are filled
             * from the constructor array by position.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            @Child private ReadArgumentNode arguments8_;
            @Child private ReadArgumentNode arguments9_;
            /**
             * The only state is bit 0, which marks doNew as active. There are no cached children
             * or inlined helpers, so no fences or reference fields are needed.
             */
            @CompilationFinal private int state_0_;

            /**
             * Takes the reader array and assigns up to ten children by index. A slot whose index
             * is past the end of the array is left null.
             */
            private MakeEncoderNodeGen(ReadArgumentNode[] arguments) {
                // The array is passed through createCasts first, and the children are taken from
                // its result rather than from the raw argument.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Each assignment is guarded by the array length. For example, an array of length
                // 7 fills arguments0_ through arguments6_ and leaves arguments7_ to arguments9_
                // null.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
                this.arguments7_ = arguments_ != null && 7 < arguments_.length ? arguments_[7] : null;
                this.arguments8_ = arguments_ != null && 8 < arguments_.length ? arguments_[8] : null;
                this.arguments9_ = arguments_ != null && 9 < arguments_.length ? arguments_[9] : null;
            }

            /**
             * Evaluates all ten readers in order, then takes the fast path if bit 0 is set and the
             * last five values have the required types. Any mismatch deoptimizes and passes the
             * already-read values to executeAndSpecialize, so no reader runs twice.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                {
                    // The state is read before the arguments are evaluated. The check below
                    // therefore uses the value from the start of this call.
                    int state_0 = this.state_0_;
                    // All arguments are read before any type test, in index order, so side effects
                    // of the readers always happen in the same sequence.
                    Object arguments0Value_ = this.arguments0_.execute(frameValue);
                    Object arguments1Value_ = this.arguments1_.execute(frameValue);
                    Object arguments2Value_ = this.arguments2_.execute(frameValue);
                    Object arguments3Value_ = this.arguments3_.execute(frameValue);
                    Object arguments4Value_ = this.arguments4_.execute(frameValue);
                    Object arguments5Value_ = this.arguments5_.execute(frameValue);
                    Object arguments6Value_ = this.arguments6_.execute(frameValue);
                    Object arguments7Value_ = this.arguments7_.execute(frameValue);
                    Object arguments8Value_ = this.arguments8_.execute(frameValue);
                    Object arguments9Value_ = this.arguments9_.execute(frameValue);
                    // The test is state_0 != 0 rather than a mask test, because bit 0 is the only
                    // bit this node ever sets.
                    if (state_0 != 0 /* is-active doNew(Object, Object, Object, Object, Object, TruffleString, TruffleString, boolean, boolean, boolean) */ && arguments5Value_ instanceof TruffleString) {
                        TruffleString arguments5Value__ = (TruffleString) arguments5Value_;
                        if (arguments6Value_ instanceof TruffleString) {
                            TruffleString arguments6Value__ = (TruffleString) arguments6Value_;
                            if (arguments7Value_ instanceof Boolean) {
                                boolean arguments7Value__ = (boolean) arguments7Value_;
                                if (arguments8Value_ instanceof Boolean) {
                                    boolean arguments8Value__ = (boolean) arguments8Value_;
                                    if (arguments9Value_ instanceof Boolean) {
                                        boolean arguments9Value__ = (boolean) arguments9Value_;
                                        // Arguments 0 to 4 are passed as Objects without checks.
                                        // Arguments 5 to 9 are passed as their unboxed types.
                                        return doNew(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__);
                                    }
                                }
                            }
                        }
                    }
                    // This is reached on the first call or when a later call brings a different
                    // type for arguments 5 to 9. Compiled code is invalidated before re-checking.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
                }
            }

            /**
             * The slow path repeats the type tests on the values already read. On success it sets
             * bit 0 and calls doNew, whose result is declared as PJSONEncoder.
             */
            private PJSONEncoder executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value) {
                int state_0 = this.state_0_;
                // The checks run in index order. For example, if argument 7 is an Integer 1
                // instead of a Boolean, the Boolean test fails and the method throws without
                // setting bit 0.
                if (arguments5Value instanceof TruffleString) {
                    TruffleString arguments5Value_ = (TruffleString) arguments5Value;
                    if (arguments6Value instanceof TruffleString) {
                        TruffleString arguments6Value_ = (TruffleString) arguments6Value;
                        if (arguments7Value instanceof Boolean) {
                            boolean arguments7Value_ = (boolean) arguments7Value;
                            if (arguments8Value instanceof Boolean) {
                                boolean arguments8Value_ = (boolean) arguments8Value;
                                if (arguments9Value instanceof Boolean) {
                                    boolean arguments9Value_ = (boolean) arguments9Value;
                                    // Setting bit 0 needs no fence, because no cached child is
                                    // published together with it.
                                    state_0 = state_0 | 0b1 /* add-active doNew(Object, Object, Object, Object, Object, TruffleString, TruffleString, boolean, boolean, boolean) */;
                                    this.state_0_ = state_0;
                                    return doNew(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
                                }
                            }
                        }
                    }
                }
                // Unlike the other nodes, this exception carries the ten reader children alongside
                // the values. The error can then point to the argument node that produced an
                // unsupported value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_, this.arguments8_, this.arguments9_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value);
            }

        }

    }

    /**
     * Returns the five singleton factories in a fixed order, ScanString, EncodeBaseString,
     * EncodeBaseStringAscii, MakeScanner, MakeEncoder. The list comes from List.of, so it is
     * immutable and a caller cannot add or remove entries.
     */
    public static java.util.List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return java.util.List.of(
                ScanStringFactory.getInstance(),
                EncodeBaseStringFactory.getInstance(),
                EncodeBaseStringAsciiFactory.getInstance(),
                MakeScannerFactory.getInstance(),
                MakeEncoderFactory.getInstance());
    }

}
