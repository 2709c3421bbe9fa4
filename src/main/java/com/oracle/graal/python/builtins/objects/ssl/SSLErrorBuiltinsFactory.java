/*
 * Builds the executable nodes behind the SSLError builtins: an initializer, four nodes that each
 * pass an exception and one more value to a static generic method with a cached
 * BaseExceptionAttrNode, and a string conversion. Each nested factory is a singleton that checks
 * the arguments given to createNode and constructs its node class, and getFactories gathers all
 * six so they can be registered together. Each node keeps an int state word whose low bit records
 * that its single case has been seen. The first call, or any call that does not fit that case,
 * drops to the interpreter and runs executeAndSpecialize, which creates and adopts the cached
 * helpers, publishes them, sets the bit and delegates to the static method declared on
 * SSLErrorBuiltins. Arguments of any other type end in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.OsErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no instance state; it only groups the nested factory classes and the getFactories list
 * builder.
 */
@GeneratedBy(SSLErrorBuiltins.class)
public final class SSLErrorBuiltinsFactory {

    /**
     * Returns an immutable list of the six factory singletons in fixed order: init, reason, lib,
     * verify code, verify message, str. List.of rejects nulls, but each getInstance reads a static
     * final set when its nested class initializes, so no element can be null here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SSLErrorInitNodeFactory.getInstance(), SSLErrorReasonNodeFactory.getInstance(), SSLErrorLibNodeFactory.getInstance(), SSLErrorVerifyCodeNodeFactory.getInstance(), SSLErrorVerifyMsgNodeFactory.getInstance(), StrNodeFactory.getInstance());
    }

    /**
     * Factory for the init node, whose only case takes an exception, a positional-argument array
     * and a keyword array.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorInitNode.class)
    public static final class SSLErrorInitNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorInitNode> {

        /**
         * Private so the static instance below stays the only one, handed out through getInstance.
         */
        private SSLErrorInitNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorInitNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, one per parameter of the init case, executed in this order:
            // exception, Object[] arguments, PKeyword[] keywords.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One accepted construction shape: a single ReadArgumentNode array, matching the only
            // create overload.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SSLErrorBuiltins.SSLErrorInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; null is let
            // through because instanceof is false for null, and the constructor then leaves every
            // reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other shape fails, for example two separate readers, no arguments, or a List of
            // readers.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorInitNode> getInstance() {
            return SSLErrorInitNodeFactoryInstance;
        }

        /**
         * Always returns a fresh node, never null, so callers may cache the result without a null
         * check.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorInitNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorInitNodeGen(arguments);
        }

        /**
         * Created when the nested class initializes, which happens on the first getInstance or
         * create call.
         */
        private static final SSLErrorInitNodeFactory SSLErrorInitNodeFactoryInstance = new SSLErrorInitNodeFactory();

        @GeneratedBy(SSLErrorBuiltins.SSLErrorInitNode.class)
        public static final class SSLErrorInitNodeGen extends SSLErrorBuiltins.SSLErrorInitNode {

            /**
             * Child readers are adopted into this node's tree, so they share its parent link and
             * are replaced along with it.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            private SSLErrorInitNodeGen(ReadArgumentNode[] arguments) {
                // Slots beyond the array length stay null; with a two-element array, arguments2_
                // is null, so execute(VirtualFrame) needs all three readers present before it
                // runs.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Bit 0x1 is set once the init case has been specialized; CompilationFinal lets
             * compiled code treat the value as constant, so a change to it must be paired with
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first specialization; written before the state bit, so a set bit
             * implies this field was already stored.
             */
            @Node.Child private OsErrorBuiltins.OSErrorInitNode initNode_;
            /**
             * Cached together with initNode_ and published in the same step; both must be non-null
             * for the fast path.
             */
            @Node.Child private PythonObjectFactory factory_;

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once so every check below works on one snapshot.
                int state_0 = state_0_;
                // All three readers run before any type check, so each argument is evaluated
                // exactly once; the slow path receives these values instead of reading them again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path needs the bit set and the first value to be a PBaseException; a
                // mismatch at any nested test falls through to respecialization.
                if ((state_0 & 0x1) != 0 /* is-active init(VirtualFrame, PBaseException, Object[], PKeyword[]) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            OsErrorBuiltins.OSErrorInitNode initNode__ = (this.initNode_);
                            // The null checks keep a thread that sees the bit before the cached
                            // nodes from calling init with a missing helper.
                            if (initNode__ != null) {
                                PythonObjectFactory factory__ = (this.factory_);
                                if (factory__ != null) {
                                    // Hands the three typed arguments plus both cached helpers to
                                    // the static init; its result is returned unchanged.
                                    return SSLErrorBuiltins.SSLErrorInitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, initNode__, factory__);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, since the slow path changes state that
                // compiled code assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            @Override
            public Object execute(VirtualFrame frameValue, PBaseException arguments0Value, Object[] arguments1Value, PKeyword[] arguments2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active init(VirtualFrame, PBaseException, Object[], PKeyword[]) */) {
                    OsErrorBuiltins.OSErrorInitNode initNode__ = (this.initNode_);
                    if (initNode__ != null) {
                        PythonObjectFactory factory__ = (this.factory_);
                        if (factory__ != null) {
                            return SSLErrorBuiltins.SSLErrorInitNode.init(frameValue, arguments0Value, arguments1Value, arguments2Value, initNode__, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Same slow path as the untyped execute; the typed values widen to Object.
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Rechecks all three types; on a match it creates both helpers, stores them, then sets
             * the bit, and on a mismatch it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            {
                                // insert adopts the new node as a child of this one before it is
                                // stored and used.
                                OsErrorBuiltins.OSErrorInitNode initNode__ = (insert(OsErrorBuiltins.OSErrorInitNode.create()));
                                // Guards the rule stated by NeverDefault: a null cache value would
                                // be indistinguishable from an empty cache on the fast path.
                                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Makes the helper's own fields visible to other threads before
                                // the reference to it is, so a reader that sees initNode_ sees a
                                // fully built node.
                                VarHandle.storeStoreFence();
                                this.initNode_ = initNode__;
                                PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factory__;
                                // The bit is set only after both helpers are stored; reversing
                                // this order would let the fast path run with null caches.
                                state_0 = state_0 | 0x1; /* add-active init(VirtualFrame, PBaseException, Object[], PKeyword[]) */
                                state_0_ = state_0;
                                // Calls init with the freshly cached helpers, so the first call
                                // costs one pass, not a retry.
                                return SSLErrorBuiltins.SSLErrorInitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, initNode__, factory__);
                            }
                        }
                    }
                }
                // Reports the readers and the values that matched no case, for example a first
                // argument that is not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the reason node; the same two-reader shape appears in the lib, verify code and
     * verify message factories below.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorReasonNode.class)
    public static final class SSLErrorReasonNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorReasonNode> {

        /**
         * Private; the static instance is the only one.
         */
        private SSLErrorReasonNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorReasonNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorReasonNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers: the exception first, then a second value that is passed on with any
            // type.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SSLErrorBuiltins.SSLErrorReasonNode createNode(Object... arguments) {
            // Same rule as the init factory: one argument, null or a ReadArgumentNode array, else
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorReasonNode> getInstance() {
            return SSLErrorReasonNodeFactoryInstance;
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorReasonNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorReasonNodeGen(arguments);
        }

        private static final SSLErrorReasonNodeFactory SSLErrorReasonNodeFactoryInstance = new SSLErrorReasonNodeFactory();

        @GeneratedBy(SSLErrorBuiltins.SSLErrorReasonNode.class)
        public static final class SSLErrorReasonNodeGen extends SSLErrorBuiltins.SSLErrorReasonNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * With an empty or null array both readers stay null; with one element, only
             * arguments1_ stays null.
             */
            private SSLErrorReasonNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Bit 0x1 marks the generic case as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The single cached helper, set once on the first matching call and reused afterwards.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before the checks so the slow path can reuse their values
                // without re-evaluating.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The second value is not type-tested; only the first must be a PBaseException.
                if ((state_0 & 0x1) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = (this.attrNode_);
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                // Any miss, including the very first call with the state still zero, goes through
                // respecialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and adopts the helper, fences, stores it, then sets the bit before calling
             * generic.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    {
                        BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                        // A null helper would break the rule that a set bit implies a usable
                        // cache.
                        Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the helper's construction before its reference.
                        VarHandle.storeStoreFence();
                        this.attrNode_ = attrNode__;
                        state_0 = state_0 | 0x1; /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */
                        state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, attrNode__);
                    }
                }
                // Thrown only when the first value is not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the lib node; the node has the same two-argument, one-helper layout as the
     * reason node.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorLibNode.class)
    public static final class SSLErrorLibNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorLibNode> {

        /**
         * Private, so getInstance always yields the one static instance.
         */
        private SSLErrorLibNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorLibNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorLibNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Exception reader first, then the reader for an untyped second value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SSLErrorBuiltins.SSLErrorLibNode createNode(Object... arguments) {
            // Only a single null or ReadArgumentNode array argument is accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorLibNode> getInstance() {
            return SSLErrorLibNodeFactoryInstance;
        }

        /**
         * Always returns a new node.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorLibNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorLibNodeGen(arguments);
        }

        private static final SSLErrorLibNodeFactory SSLErrorLibNodeFactoryInstance = new SSLErrorLibNodeFactory();

        @GeneratedBy(SSLErrorBuiltins.SSLErrorLibNode.class)
        public static final class SSLErrorLibNodeGen extends SSLErrorBuiltins.SSLErrorLibNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Readers missing from a shorter array are left null.
             */
            private SSLErrorLibNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Low bit set once generic has been specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first call with a PBaseException.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Evaluates both arguments once, in order, before any check.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Fast path needs the bit plus a PBaseException first argument.
                if ((state_0 & 0x1) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = (this.attrNode_);
                    // Guards against reading the bit before the helper field is visible.
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                // Invalidates compiled code before changing the state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Same specialization order as the reason node: helper stored first, bit second.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    {
                        // Creates the helper and adopts it into this node's tree.
                        BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                        Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Ensures the helper is fully constructed from any thread's view before
                        // the store.
                        VarHandle.storeStoreFence();
                        this.attrNode_ = attrNode__;
                        state_0 = state_0 | 0x1; /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */
                        state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, attrNode__);
                    }
                }
                // Carries both readers and both raw values for error reporting.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the verify code node; it shares the two-reader layout of the reason and lib
     * nodes.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyCodeNode.class)
    public static final class SSLErrorVerifyCodeNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorVerifyCodeNode> {

        /**
         * Private; one shared instance.
         */
        private SSLErrorVerifyCodeNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorVerifyCodeNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorVerifyCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers: the exception and a second value of any type.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SSLErrorBuiltins.SSLErrorVerifyCodeNode createNode(Object... arguments) {
            // Rejects anything except one null or ReadArgumentNode array argument.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorVerifyCodeNode> getInstance() {
            return SSLErrorVerifyCodeNodeFactoryInstance;
        }

        /**
         * NeverDefault: never null.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorVerifyCodeNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorVerifyCodeNodeGen(arguments);
        }

        private static final SSLErrorVerifyCodeNodeFactory SSLErrorVerifyCodeNodeFactoryInstance = new SSLErrorVerifyCodeNodeFactory();

        @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyCodeNode.class)
        public static final class SSLErrorVerifyCodeNodeGen extends SSLErrorBuiltins.SSLErrorVerifyCodeNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * A null array leaves both readers null.
             */
            private SSLErrorVerifyCodeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Bit 0x1 is the only state bit this node uses.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached helper handed to generic on every call after the first.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Reads each argument exactly once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the state bit and the first argument's type must match.
                if ((state_0 & 0x1) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = (this.attrNode_);
                    // Null check keeps generic from receiving a helper that is not yet published.
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                // Drops to the interpreter before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * On a PBaseException, caches the helper and sets the bit, then delegates; otherwise
             * throws.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    {
                        BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                        // Keeps the invariant that a cached helper is never null.
                        Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attrNode_ = attrNode__;
                        // State is updated only after the helper field is written.
                        state_0 = state_0 | 0x1; /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */
                        state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, attrNode__);
                    }
                }
                // Signals a first argument of an unsupported type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the verify message node, the last of the four two-reader nodes.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyMsgNode.class)
    public static final class SSLErrorVerifyMsgNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorVerifyMsgNode> {

        /**
         * Private; only the static instance exists.
         */
        private SSLErrorVerifyMsgNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorVerifyMsgNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorVerifyMsgNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Exception reader then a second reader, in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SSLErrorBuiltins.SSLErrorVerifyMsgNode createNode(Object... arguments) {
            // Same single-argument check; any other arity throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorVerifyMsgNode> getInstance() {
            return SSLErrorVerifyMsgNodeFactoryInstance;
        }

        /**
         * Always a fresh, non-null node.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorVerifyMsgNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorVerifyMsgNodeGen(arguments);
        }

        private static final SSLErrorVerifyMsgNodeFactory SSLErrorVerifyMsgNodeFactoryInstance = new SSLErrorVerifyMsgNodeFactory();

        @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyMsgNode.class)
        public static final class SSLErrorVerifyMsgNodeGen extends SSLErrorBuiltins.SSLErrorVerifyMsgNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Array entries past its length become null readers.
             */
            private SSLErrorVerifyMsgNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Set to 0x1 after the first successful specialization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until executeAndSpecialize runs with a PBaseException.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the fast-path test.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the first argument's type is checked; the second passes through as Object.
                if ((state_0 & 0x1) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = (this.attrNode_);
                    // Skips the fast path if the helper is not yet visible.
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                // Leaves compiled code so the new state can be recompiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Stores the helper before the bit, so the fast path never sees the bit without it.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    {
                        BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                        // Enforces the non-null cache rule.
                        Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publication fence before the field store.
                        VarHandle.storeStoreFence();
                        this.attrNode_ = attrNode__;
                        state_0 = state_0 | 0x1; /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */
                        state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, attrNode__);
                    }
                }
                // Reached only for a non-PBaseException first argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Package-private factory for the str node; unlike the others it builds a node with no
     * argument readers.
     */
    @GeneratedBy(SSLErrorBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<SSLErrorBuiltins.StrNode> {

        /**
         * Private; the static instance is the only one.
         */
        private StrNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.StrNode> getNodeClass() {
            return SSLErrorBuiltins.StrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry: this node is run through its own execute with one value, not
            // through ReadArgumentNode children.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching create().
            return List.of(List.of());
        }

        @Override
        public SSLErrorBuiltins.StrNode createNode(Object... arguments) {
            // Only a call with zero arguments is accepted; any argument throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SSLErrorBuiltins.StrNode> getInstance() {
            return StrNodeFactoryInstance;
        }

        /**
         * Always returns a new node, never null.
         */
        @NeverDefault
        public static SSLErrorBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        private static final StrNodeFactory StrNodeFactoryInstance = new StrNodeFactory();

        /**
         * Holds the state and child fields that two helpers inlined into this node read and write
         * through updaters, instead of being separate child nodes.
         */
        @GeneratedBy(SSLErrorBuiltins.StrNode.class)
        static final class StrNodeGen extends SSLErrorBuiltins.StrNode {

            /**
             * Shared state word: bit 0 marks the str case active, bits 1 to 4 belong to the
             * inlined string conversion, and bits 5 to 11 to the inlined args lookup, so masks
             * 0x1, 0x1E and 0xFE0 never overlap.
             */
            private @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal int state_0_;
            /**
             * Gives the inlined helpers field-level access to state_0_, from which each takes its
             * own bit range.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two child slots owned by the inlined string conversion, reached by name through
             * reference fields.
             */
            @Node.Child private @InlineSupport.UnsafeAccessedField Node strNode__field1_;
            @Node.Child private @InlineSupport.UnsafeAccessedField Node strNode__field2_;
            /**
             * Three child slots owned by the inlined args lookup.
             */
            @Node.Child private @InlineSupport.UnsafeAccessedField Node getArgsNode__field1_;
            @Node.Child private @InlineSupport.UnsafeAccessedField Node getArgsNode__field2_;
            @Node.Child private @InlineSupport.UnsafeAccessedField Node getArgsNode__field3_;

            private StrNodeGen() {
            }

            /**
             * Fast path needs bit 0 and a PBaseException; this node itself is passed as the
             * inlining target, so the shared helpers keep their state in its fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active str(VirtualFrame, PBaseException) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    Node inliningTarget__ = this;
                    // The inlined helpers are static and hold no per-node data; everything they
                    // change lives in this node's fields.
                    return SSLErrorBuiltins.StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_, INLINED_GET_ARGS_NODE_);
                }
                // Any miss, including the first call, invalidates compiled code and respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * No cached node is created here; setting bit 0 is enough, since the inlined helpers
             * start from their own zero bits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // The target is set only on the matching branch; it stays null on the failing
                    // path.
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1; /* add-active str(VirtualFrame, PBaseException) */
                    state_0_ = state_0;
                    return SSLErrorBuiltins.StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_, INLINED_GET_ARGS_NODE_);
                }
                // No children are reported because this node has no argument readers; only the raw
                // value is passed.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Binds the string conversion to bits starting at offset 1 with length 4, plus the two
             * strNode fields.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));
            /**
             * Binds the args lookup to bits starting at offset 5 with length 7, ending at bit 11,
             * plus the three getArgsNode fields.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_StrNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
        }
    }

}
