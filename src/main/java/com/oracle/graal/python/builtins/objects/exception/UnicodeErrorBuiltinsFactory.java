/*
 * Builds the nodes behind the unicode-error builtins and hands them out through NodeFactory
 * singletons. Each node reads two arguments, the exception object and a value that may be absent,
 * through ReadArgumentNode children. It then picks a case from the runtime types and calls the
 * matching static method of UnicodeErrorBuiltins. Every node keeps an int bitmask with one bit per
 * case already in use. execute tries only the cases whose bit is set and whose cached helpers are
 * non-null. On a miss it leaves compiled code and calls executeAndSpecialize, which creates the
 * helpers, publishes them behind a store-store fence, sets the bit and makes the same call.
 * GetArgAsBytesNode has no factory: it is used only in inlined form, with its bits and references
 * stored in fields of the node that hosts it.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(UnicodeErrorBuiltins.class)
public final class UnicodeErrorBuiltinsFactory {

    /**
     * Resolved once when the class loads. Only the doOther case of the inlined GetArgAsBytesNode
     * uses it, to create a dispatched buffer library whose depth is the call-site inline-cache
     * limit from PythonOptions.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable List.of over the five factory singletons, so repeated calls yield equal
     * lists backed by the same instances. GetArgAsBytesNode has no entry because it is obtained
     * only through GetArgAsBytesNodeGen.inline.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(UnicodeErrorEncodingNodeFactory.getInstance(), UnicodeErrorNodeFactory.getInstance(), UnicodeErrorStartNodeFactory.getInstance(), UnicodeErrorEndNodeFactory.getInstance(), UnicodeErrorReasonNodeFactory.getInstance());
    }

    /**
     * Holder with a single static entry point that builds GetArgAsBytesNode in its inlined form;
     * no regular, adoptable instance is offered.
     */
    @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
    public static final class GetArgAsBytesNodeGen {

        /**
         * @see UnicodeErrorBuiltins.GetArgAsBytesNode
         */
        @NeverDefault
        public static UnicodeErrorBuiltins.GetArgAsBytesNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // The RequiredFields tell the host node which slots to reserve, in this order: a 3-bit
            // state field, a Node-typed slot for the object factory, an Object-typed slot for the
            // indirect call data and a Node-typed slot for the buffer library. The Inlined
            // constructor reads them back by the same indices 0 to 3, so the two lists must stay
            // in step.
            return new Inlined(target);
        }

        /**
         * Carries no per-call data itself: every read and write goes through the field handles and
         * the inliningTarget argument. It cannot be adopted into a tree or replaced, so the host
         * node owns all cached helpers.
         */
        @DenyReplace
        @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
        private static final class Inlined extends UnicodeErrorBuiltins.GetArgAsBytesNode implements UnadoptableNode {

            /**
             * Three bits: 0b1 for the TruffleString case, 0b10 for the PBytes case and 0b100 for
             * the case that takes any other object. A value of 0 means nothing has run yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared between the TruffleString case and the other-object case. Whichever of them
             * runs first creates and stores the factory, and the second one reuses it rather than
             * inserting another.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
            /**
             * Used only by the other-object case. A null value means that case has not yet been
             * set up for this host.
             */
            private final InlineSupport.ReferenceField<IndirectCallData> other_indirectCallData_;
            /**
             * Used only by the other-object case, together with the indirect call data in the slot
             * above.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> other_bufferLib_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // Checks that the host really reserved slots for this node class; a mismatch would
                // make the index-based lookups below read someone else's fields.
                assert target.getTargetClass().isAssignableFrom(UnicodeErrorBuiltins.GetArgAsBytesNode.class);
                // Claims bits 0 to 2 of the host's state field, matching the bits = 3 declaration
                // in inline.
                this.state_0_ = target.getState(0, 3);
                this.factory = target.getReference(1, PythonObjectFactory.class);
                this.other_indirectCallData_ = target.getReference(2, IndirectCallData.class);
                this.other_bufferLib_ = target.getReference(3, PythonBufferAccessLibrary.class);
            }

            @Override
            PBytes execute(VirtualFrame frameValue, Node inliningTarget, Object arg) {
                // The state is read from the host on every call, because this object holds no
                // state of its own.
                int state_0 = state_0_.get(inliningTarget);
                // When no bit is set, every case is skipped and control goes straight to the slow
                // path below.
                if (state_0 != 0) /* is-active */ {
                    // The bit alone is not enough: the argument must also be a TruffleString and
                    // the shared factory must already be stored. If either is missing, control
                    // falls through to the later cases.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doString(TruffleString, PythonObjectFactory) */ && arg instanceof TruffleString) {
                        PythonObjectFactory factory__ = (PythonObjectFactory) this.factory.get(inliningTarget);
                        if (factory__ != null) {
                            return UnicodeErrorBuiltins.GetArgAsBytesNode.doString((TruffleString) arg, factory__);
                        }
                    }
                    // Needs no cached helper, so the bit and the type test decide this case on
                    // their own.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBytes(PBytes) */ && arg instanceof PBytes) {
                        return UnicodeErrorBuiltins.GetArgAsBytesNode.doBytes((PBytes) arg);
                    }
                    // All three helpers must be non-null, and the bytes/string exclusion is
                    // checked again on every call. Example: with state 0b10 and an argument that
                    // is neither bytes nor a string, the doBytes test fails and this bit is off,
                    // so the slow path adds 0b100 and the state becomes 0b110.
                    if ((state_0 & 0b100) != 0 /* is-state_0 doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                        IndirectCallData indirectCallData__ = (IndirectCallData) this.other_indirectCallData_.get(inliningTarget);
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) this.other_bufferLib_.get(inliningTarget);
                            if (bufferLib__ != null) {
                                PythonObjectFactory factory__ = (PythonObjectFactory) this.factory.get(inliningTarget);
                                if (factory__ != null) {
                                    if (!PGuards.isPBytes(arg) && !PGuards.isString(arg)) {
                                        return UnicodeErrorBuiltins.GetArgAsBytesNode.doOther(frameValue, arg, indirectCallData__, bufferLib__, factory__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Drops any compiled code built on the old state, so later compilation includes
                // the case about to be added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg);
            }

            /**
             * Tests the cases in a fixed order, TruffleString, then PBytes, then any other object,
             * and the first match sets its bit and returns. It re-reads the state so that bits
             * added by another path are kept when the new bit is ORed in.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                if (arg instanceof TruffleString) {
                    // Reuses the factory if the other-object case already stored one; otherwise a
                    // new one is inserted under the host so that it is adopted there.
                    PythonObjectFactory factory__shared = (PythonObjectFactory) this.factory.get(inliningTarget);
                    PythonObjectFactory factory__;
                    if ((factory__shared) != null) {
                        factory__ = factory__shared;
                    } else {
                        factory__ = inliningTarget.insert((PythonObjectFactory.create()));
                        if (factory__ == null) {
                            // Null cannot be stored as a real value, because an empty shared slot
                            // is how the code tells that nothing has been set up yet.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores the factory only if the slot is still empty, so a factory the other
                    // case already published is never replaced.
                    if (this.factory.get(inliningTarget) == null) {
                        // Makes sure the inserted node is fully written before its reference
                        // becomes visible to fast-path readers, which check only for non-null.
                        VarHandle.storeStoreFence();
                        this.factory.set(inliningTarget, factory__);
                    }
                    // The bit is set after the factory is stored. A reader that sees the bit will
                    // therefore also find the factory, and the null check on the fast path covers
                    // the reverse case.
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    return UnicodeErrorBuiltins.GetArgAsBytesNode.doString((TruffleString) arg, factory__);
                }
                // No helper has to be created here, so only the bit is recorded before the call.
                if (arg instanceof PBytes) {
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return UnicodeErrorBuiltins.GetArgAsBytesNode.doBytes((PBytes) arg);
                }
                // Because the earlier branches return for every TruffleString and PBytes, this
                // guard only repeats the fast-path condition. Without it, the two paths could
                // disagree about which objects belong to this case.
                if (!PGuards.isPBytes(arg) && !PGuards.isString(arg)) {
                    // Created for the host node and stored straight away. Unlike the shared
                    // factory, it is not checked for an existing value first.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(inliningTarget);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.other_indirectCallData_.set(inliningTarget, indirectCallData__);
                    // Inserted under the host and limited to the call-site inline-cache depth.
                    // Receivers beyond that limit are handled by the library's own generic
                    // dispatch.
                    PythonBufferAccessLibrary bufferLib__ = inliningTarget.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth())));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.other_bufferLib_.set(inliningTarget, bufferLib__);
                    // The factory is handled the same way as in the TruffleString case, so both
                    // cases end up sharing one instance.
                    PythonObjectFactory factory_1_shared = (PythonObjectFactory) this.factory.get(inliningTarget);
                    PythonObjectFactory factory_1_;
                    if ((factory_1_shared) != null) {
                        factory_1_ = factory_1_shared;
                    } else {
                        factory_1_ = inliningTarget.insert((PythonObjectFactory.create()));
                        if (factory_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.factory.set(inliningTarget, factory_1_);
                    }
                    // Bit 0b100 is added last, after all three helpers are stored and fenced, so
                    // the fast path never sees the bit with a helper missing.
                    state_0 = state_0 | 0b100;
                    state_0_.set(inliningTarget, state_0);
                    return UnicodeErrorBuiltins.GetArgAsBytesNode.doOther(frameValue, arg, indirectCallData__, bufferLib__, factory_1_);
                }
                // Reached only when the argument is neither a TruffleString nor a PBytes but one
                // of the PGuards checks still reports it as bytes or a string.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, arg);
            }
        }
    }

    /**
     * Stateless singleton that creates encoding nodes. Each call to create returns a new node, so
     * nodes are never shared between call sites.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEncodingNode.class)
    public static final class UnicodeErrorEncodingNodeFactory implements NodeFactory<UnicodeErrorBuiltins.UnicodeErrorEncodingNode> {

        private static final UnicodeErrorEncodingNodeFactory UNICODE_ERROR_ENCODING_NODE_FACTORY_INSTANCE = new UnicodeErrorEncodingNodeFactory();

        private UnicodeErrorEncodingNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorBuiltins.UnicodeErrorEncodingNode> getNodeClass() {
            return UnicodeErrorBuiltins.UnicodeErrorEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers: the first for the exception object and the second for the
            // optional value passed to the builtin.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted constructor shape is one ReadArgumentNode array; createNode below
            // checks that shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorBuiltins.UnicodeErrorEncodingNode createNode(Object... arguments) {
            // Accepts a null array as well as a real one. In that case the constructor leaves both
            // readers null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorBuiltins.UnicodeErrorEncodingNode> getInstance() {
            return UNICODE_ERROR_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorBuiltins.UnicodeErrorEncodingNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorEncodingNodeGen(arguments);
        }

        /**
         * Has a single case, so one state bit and one cached attribute node are all the dispatch
         * it needs.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEncodingNode.class)
        public static final class UnicodeErrorEncodingNodeGen extends UnicodeErrorBuiltins.UnicodeErrorEncodingNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0b1 is set once the generic case has run; until then the fast path is skipped.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first call whose first argument is a PBaseException, then reused by
             * every later call.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private UnicodeErrorEncodingNodeGen(ReadArgumentNode[] arguments) {
                // The length checks let a short or null array through without an index error. For
                // example, an array of length 1 sets only the first reader and leaves the second
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Copied into a local once, so every test in this call sees the same state even if
                // the slow path changes the field.
                int state_0 = state_0_;
                // Both arguments are evaluated exactly once, before any dispatch. The slow path
                // receives these values and does not run the readers again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Any first argument that is not a PBaseException always takes the slow path,
                // which then throws because no case accepts it.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return UnicodeErrorBuiltins.UnicodeErrorEncodingNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    // A new attribute node is inserted so that it is adopted as a child of this
                    // node.
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence ensures the inserted child is fully visible before the
                    // field points to it.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // The bit is written after the child is stored, so a later fast-path call that
                    // sees the bit also finds the child.
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorBuiltins.UnicodeErrorEncodingNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Reports both argument readers and both values, so the error message can show
                // which input matched no case.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Singleton factory for the node behind the main unicode-error builtin. Its layout matches the
     * encoding factory, with two readers and one case.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorNode.class)
    public static final class UnicodeErrorNodeFactory implements NodeFactory<UnicodeErrorBuiltins.UnicodeErrorNode> {

        private static final UnicodeErrorNodeFactory UNICODE_ERROR_NODE_FACTORY_INSTANCE = new UnicodeErrorNodeFactory();

        private UnicodeErrorNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorBuiltins.UnicodeErrorNode> getNodeClass() {
            return UnicodeErrorBuiltins.UnicodeErrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The exception object comes first and the optional value second.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorBuiltins.UnicodeErrorNode createNode(Object... arguments) {
            // Same shape check as the other factories: exactly one argument, either null or a
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorBuiltins.UnicodeErrorNode> getInstance() {
            return UNICODE_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorBuiltins.UnicodeErrorNode create(ReadArgumentNode[] arguments) {
            // Returns a new node on every call; the factory itself holds no state.
            return new UnicodeErrorNodeGen(arguments);
        }

        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorNode.class)
        public static final class UnicodeErrorNodeGen extends UnicodeErrorBuiltins.UnicodeErrorNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Uses one bit only, so any non-zero value means the generic case has been set up.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the attribute node passed to UnicodeErrorNode.generic. It is null until the
             * first call with a PBaseException.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private UnicodeErrorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state before evaluating the arguments; the slow path reads it again
                // before changing it.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only a PBaseException first argument can use the cached call; anything else is
                // sent to executeAndSpecialize.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return UnicodeErrorBuiltins.UnicodeErrorNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    // Inserted as a child of this node, then published behind a fence before the
                    // bit is set.
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorBuiltins.UnicodeErrorNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Thrown for any first argument that is not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Singleton factory for the start-index node. Unlike the simpler nodes, this node separates
     * reading from setting and handles several integer representations.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorStartNode.class)
    public static final class UnicodeErrorStartNodeFactory implements NodeFactory<UnicodeErrorBuiltins.UnicodeErrorStartNode> {

        private static final UnicodeErrorStartNodeFactory UNICODE_ERROR_START_NODE_FACTORY_INSTANCE = new UnicodeErrorStartNodeFactory();

        private UnicodeErrorStartNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorBuiltins.UnicodeErrorStartNode> getNodeClass() {
            return UnicodeErrorBuiltins.UnicodeErrorStartNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorBuiltins.UnicodeErrorStartNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorBuiltins.UnicodeErrorStartNode> getInstance() {
            return UNICODE_ERROR_START_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorBuiltins.UnicodeErrorStartNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorStartNodeGen(arguments);
        }

        /**
         * The six low state bits, from 0b1 to 0b100000, mark the get, setBool, setInt(int),
         * setInt(long), setPInt and generic cases in that order. Higher bits belong to the inlined
         * cast node.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorStartNode.class)
        public static final class UnicodeErrorStartNodeGen extends UnicodeErrorBuiltins.UnicodeErrorStartNode {

            /**
             * Exposes state_0_ as a field handle, so the inlined cast node can keep its own bits
             * inside this node's state word instead of in a separate child.
             */
            private static final InlineSupport.StateField STATE_0_UnicodeErrorStartNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(6, 14) gives the cast node 14 bits starting at bit 6, just above the six
             * case bits, so their ranges do not overlap. The instance is static and shared by
             * every node of this class. Its per-node data lives in state_0_ and in the reference
             * field named here, reached through the inliningTarget passed on each call.
             */
            private static final CastToJavaIntExactNode INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeErrorStartNode_UPDATER.subUpdater(6, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setPInt_castToJavaIntExactNode__field1_", Node.class)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Marked for unsafe access because the static cast node updates part of this field
             * through its handle.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A single attribute node shared by the get and all set cases. The first of them to
             * run creates it and the others reuse it.
             */
            @Child private BaseExceptionAttrNode attrNode;
            /**
             * Reference slot owned by the inlined cast node; this class never reads it directly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node setPInt_castToJavaIntExactNode__field1_;
            /**
             * Used only by the generic case and created separately from the shared attribute node.
             */
            @Child private PRaiseNode generic_raiseNode_;

            private UnicodeErrorStartNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Masking with 0b111111 ignores the cast node's bits. For example, a state of
                // 0b1000000, where only a cast bit is set, masks to 0 and goes to the slow path.
                if ((state_0 & 0b111111) != 0 /* is-active */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    // Handles the read form: the second argument must be a PNone that
                    // PGuards.isNoValue accepts. Any other PNone falls through to the remaining
                    // checks.
                    if ((state_0 & 0b1) != 0 /* is-active get(PBaseException, PNone, BaseExceptionAttrNode) */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        BaseExceptionAttrNode attrNode_ = this.attrNode;
                        if (attrNode_ != null && PGuards.isNoValue(arguments1Value__)) {
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.get(arguments0Value__, arguments1Value__, attrNode_);
                        }
                    }
                    // A Java Boolean second argument. It is tested apart from Integer because a
                    // boxed Boolean is never an Integer.
                    if ((state_0 & 0b10) != 0 /* is-active setBool(PBaseException, boolean, BaseExceptionAttrNode) */ && arguments1Value_ instanceof Boolean) {
                        boolean arguments1Value__1 = (boolean) arguments1Value_;
                        BaseExceptionAttrNode attrNode_1 = this.attrNode;
                        if (attrNode_1 != null) {
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.setBool(arguments0Value__, arguments1Value__1, attrNode_1);
                        }
                    }
                    // An int value goes to the int overload of setInt.
                    if ((state_0 & 0b100) != 0 /* is-active setInt(PBaseException, int, BaseExceptionAttrNode) */ && arguments1Value_ instanceof Integer) {
                        int arguments1Value__1 = (int) arguments1Value_;
                        BaseExceptionAttrNode attrNode_2 = this.attrNode;
                        if (attrNode_2 != null) {
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.setInt(arguments0Value__, arguments1Value__1, attrNode_2);
                        }
                    }
                    // A long value uses a separate bit and the long overload of setInt, so int and
                    // long calls can both stay on the fast path.
                    if ((state_0 & 0b1000) != 0 /* is-active setInt(PBaseException, long, BaseExceptionAttrNode) */ && arguments1Value_ instanceof Long) {
                        long arguments1Value__1 = (long) arguments1Value_;
                        BaseExceptionAttrNode attrNode_3 = this.attrNode;
                        if (attrNode_3 != null) {
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.setInt(arguments0Value__, arguments1Value__1, attrNode_3);
                        }
                    }
                    // An arbitrary-size PInt is handled through the inlined cast node.
                    if ((state_0 & 0b10000) != 0 /* is-active setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */ && arguments1Value_ instanceof PInt) {
                        PInt arguments1Value__1 = (PInt) arguments1Value_;
                        BaseExceptionAttrNode attrNode_4 = this.attrNode;
                        if (attrNode_4 != null) {
                            // The node itself is passed as inliningTarget, so the shared static
                            // cast node reads and writes this node's state bits and reference
                            // slot.
                            Node inliningTarget__ = this;
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.setPInt(arguments0Value__, arguments1Value__1, inliningTarget__, INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_4);
                        }
                    }
                    // The last case, for values that are neither the absent marker nor
                    // integer-like. Its guard is checked again on every call because the bit alone
                    // does not constrain the value.
                    if ((state_0 & 0b100000) != 0 /* is-active generic(PBaseException, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.generic_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!PGuards.isNoValue(arguments1Value_) && !PGuards.canBeInteger(arguments1Value_)) {
                                return UnicodeErrorBuiltins.UnicodeErrorStartNode.generic(arguments0Value__, arguments1Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached when no set bit matches the current types or a required helper is still
                // null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Checks the cases in the same order as the fast path, so the first case whose
             * condition holds is the one recorded. The first argument must be a PBaseException for
             * any case to apply.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            // Reuses the shared attribute node if another case already created it;
                            // otherwise a new one is inserted.
                            BaseExceptionAttrNode attrNode__shared = this.attrNode;
                            BaseExceptionAttrNode attrNode_;
                            if ((attrNode__shared) != null) {
                                attrNode_ = attrNode__shared;
                            } else {
                                attrNode_ = this.insert((BaseExceptionAttrNodeGen.create()));
                                // Null is kept to mean that the shared slot is empty, so the
                                // initializer must not produce it.
                                if (attrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stores the node only if the slot is still empty, so an attribute
                            // node another case already published stays in place.
                            if (this.attrNode == null) {
                                VarHandle.storeStoreFence();
                                this.attrNode = attrNode_;
                            }
                            // Bit 0b1 is ORed into the state copy read at entry, which keeps bits
                            // earlier calls set, including the cast node's.
                            state_0 = state_0 | 0b1 /* add-active get(PBaseException, PNone, BaseExceptionAttrNode) */;
                            this.state_0_ = state_0;
                            return UnicodeErrorBuiltins.UnicodeErrorStartNode.get(arguments0Value_, arguments1Value_, attrNode_);
                        }
                    }
                    // Boolean values get their own bit and reuse the same shared attribute node.
                    if (arguments1Value instanceof Boolean) {
                        boolean arguments1Value_1 = (boolean) arguments1Value;
                        BaseExceptionAttrNode attrNode_1_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_1;
                        if ((attrNode_1_shared) != null) {
                            attrNode_1 = attrNode_1_shared;
                        } else {
                            attrNode_1 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active setBool(PBaseException, boolean, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorStartNode.setBool(arguments0Value_, arguments1Value_1, attrNode_1);
                    }
                    // Same pattern for int, marked with bit 0b100.
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_1 = (int) arguments1Value;
                        BaseExceptionAttrNode attrNode_2_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_2;
                        if ((attrNode_2_shared) != null) {
                            attrNode_2 = attrNode_2_shared;
                        } else {
                            attrNode_2 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_2;
                        }
                        state_0 = state_0 | 0b100 /* add-active setInt(PBaseException, int, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorStartNode.setInt(arguments0Value_, arguments1Value_1, attrNode_2);
                    }
                    // Same pattern for long, marked with bit 0b1000.
                    if (arguments1Value instanceof Long) {
                        long arguments1Value_1 = (long) arguments1Value;
                        BaseExceptionAttrNode attrNode_3_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_3;
                        if ((attrNode_3_shared) != null) {
                            attrNode_3 = attrNode_3_shared;
                        } else {
                            attrNode_3 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_3;
                        }
                        state_0 = state_0 | 0b1000 /* add-active setInt(PBaseException, long, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorStartNode.setInt(arguments0Value_, arguments1Value_1, attrNode_3);
                    }
                    // Set only in the PInt branch. Other cases do not pass a target node to the
                    // static method.
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PInt) {
                        PInt arguments1Value_1 = (PInt) arguments1Value;
                        // The node itself is the inlining target, matching the fast-path call, so
                        // the cast node's bits land in this node's state_0_.
                        inliningTarget__ = this;
                        BaseExceptionAttrNode attrNode_4_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_4;
                        if ((attrNode_4_shared) != null) {
                            attrNode_4 = attrNode_4_shared;
                        } else {
                            attrNode_4 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_4;
                        }
                        // Adds bit 0b10000. The cast node sets its own higher bits on later calls
                        // through its updater.
                        state_0 = state_0 | 0b10000 /* add-active setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorStartNode.setPInt(arguments0Value_, arguments1Value_1, inliningTarget__, INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_4);
                    }
                    // A value for which canBeInteger holds but that is none of Boolean, Integer,
                    // Long or PInt matches no branch and reaches the exception below.
                    if (!PGuards.isNoValue(arguments1Value) && !PGuards.canBeInteger(arguments1Value)) {
                        // The raise node is not shared with the other cases, so it is created and
                        // fenced here on the first generic call only.
                        PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic_raiseNode_ = raiseNode__;
                        // Adds 0b100000, the highest case bit. The cast node's range starts just
                        // above it.
                        state_0 = state_0 | 0b100000 /* add-active generic(PBaseException, Object, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorStartNode.generic(arguments0Value_, arguments1Value, raiseNode__);
                    }
                }
                // Thrown when the first argument is not a PBaseException, or when the value fits
                // none of the guards above.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Singleton factory for the end-index node. Its layout follows the start-index node but has no
     * separate long case.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEndNode.class)
    public static final class UnicodeErrorEndNodeFactory implements NodeFactory<UnicodeErrorBuiltins.UnicodeErrorEndNode> {

        private static final UnicodeErrorEndNodeFactory UNICODE_ERROR_END_NODE_FACTORY_INSTANCE = new UnicodeErrorEndNodeFactory();

        private UnicodeErrorEndNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorBuiltins.UnicodeErrorEndNode> getNodeClass() {
            return UnicodeErrorBuiltins.UnicodeErrorEndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorBuiltins.UnicodeErrorEndNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorBuiltins.UnicodeErrorEndNode> getInstance() {
            return UNICODE_ERROR_END_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorBuiltins.UnicodeErrorEndNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorEndNodeGen(arguments);
        }

        /**
         * Five case bits: 0b1 get, 0b10 setBool, 0b100 setInt(int), 0b1000 setPInt and 0b10000
         * generic. Bits from 5 upward belong to the inlined cast node.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEndNode.class)
        public static final class UnicodeErrorEndNodeGen extends UnicodeErrorBuiltins.UnicodeErrorEndNode {

            private static final InlineSupport.StateField STATE_0_UnicodeErrorEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(5, 14) begins one bit lower than in the start-index node because this
             * node has one case fewer, so the cast node's 14 bits sit directly above bit 4.
             */
            private static final CastToJavaIntExactNode INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeErrorEndNode_UPDATER.subUpdater(5, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setPInt_castToJavaIntExactNode__field1_", Node.class)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Shared between this node's own case bits and the inlined cast node, which writes to
             * it through the field handle.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the get, setBool, setInt and setPInt cases; whichever runs first creates
             * it.
             */
            @Child private BaseExceptionAttrNode attrNode;
            @Child @InlineSupport.UnsafeAccessedField private Node setPInt_castToJavaIntExactNode__field1_;
            /**
             * Created only for the generic case and never shared.
             */
            @Child private PRaiseNode generic_raiseNode_;

            private UnicodeErrorEndNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The mask 0b11111 covers only the five case bits. For example, a state of
                // 0b100000, with only a cast bit set, counts as inactive.
                if ((state_0 & 0b11111) != 0 /* is-active */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    // The read form applies only when PGuards.isNoValue accepts the PNone.
                    if ((state_0 & 0b1) != 0 /* is-active get(PBaseException, PNone, BaseExceptionAttrNode) */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        BaseExceptionAttrNode attrNode_ = this.attrNode;
                        if (attrNode_ != null && PGuards.isNoValue(arguments1Value__)) {
                            return UnicodeErrorBuiltins.UnicodeErrorEndNode.get(arguments0Value__, arguments1Value__, attrNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setBool(PBaseException, boolean, BaseExceptionAttrNode) */ && arguments1Value_ instanceof Boolean) {
                        boolean arguments1Value__1 = (boolean) arguments1Value_;
                        BaseExceptionAttrNode attrNode_1 = this.attrNode;
                        if (attrNode_1 != null) {
                            return UnicodeErrorBuiltins.UnicodeErrorEndNode.setBool(arguments0Value__, arguments1Value__1, attrNode_1);
                        }
                    }
                    // Only an Integer reaches the int overload here; there is no separate long
                    // case in this node.
                    if ((state_0 & 0b100) != 0 /* is-active setInt(PBaseException, int, BaseExceptionAttrNode) */ && arguments1Value_ instanceof Integer) {
                        int arguments1Value__1 = (int) arguments1Value_;
                        BaseExceptionAttrNode attrNode_2 = this.attrNode;
                        if (attrNode_2 != null) {
                            return UnicodeErrorBuiltins.UnicodeErrorEndNode.setInt(arguments0Value__, arguments1Value__1, attrNode_2);
                        }
                    }
                    // A PInt argument uses the static inlined cast node, with this node as
                    // inlining target.
                    if ((state_0 & 0b1000) != 0 /* is-active setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */ && arguments1Value_ instanceof PInt) {
                        PInt arguments1Value__1 = (PInt) arguments1Value_;
                        BaseExceptionAttrNode attrNode_3 = this.attrNode;
                        if (attrNode_3 != null) {
                            Node inliningTarget__ = this;
                            return UnicodeErrorBuiltins.UnicodeErrorEndNode.setPInt(arguments0Value__, arguments1Value__1, inliningTarget__, INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_3);
                        }
                    }
                    // Used when the value is neither absent nor integer-like; the guard is checked
                    // again on every call.
                    if ((state_0 & 0b10000) != 0 /* is-active generic(PBaseException, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.generic_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!PGuards.isNoValue(arguments1Value_) && !PGuards.canBeInteger(arguments1Value_)) {
                                return UnicodeErrorBuiltins.UnicodeErrorEndNode.generic(arguments0Value__, arguments1Value_, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Checks, in order, the absent value, Boolean, Integer, PInt, and then the generic
             * guard, recording the first case that matches.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            BaseExceptionAttrNode attrNode__shared = this.attrNode;
                            BaseExceptionAttrNode attrNode_;
                            if ((attrNode__shared) != null) {
                                attrNode_ = attrNode__shared;
                            } else {
                                attrNode_ = this.insert((BaseExceptionAttrNodeGen.create()));
                                if (attrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stores the node only if the slot is still empty, so the attribute
                            // node stays shared across cases.
                            if (this.attrNode == null) {
                                VarHandle.storeStoreFence();
                                this.attrNode = attrNode_;
                            }
                            // The new bit is ORed into the value read at entry, which keeps
                            // earlier case bits and the cast node's bits intact.
                            state_0 = state_0 | 0b1 /* add-active get(PBaseException, PNone, BaseExceptionAttrNode) */;
                            this.state_0_ = state_0;
                            return UnicodeErrorBuiltins.UnicodeErrorEndNode.get(arguments0Value_, arguments1Value_, attrNode_);
                        }
                    }
                    if (arguments1Value instanceof Boolean) {
                        boolean arguments1Value_1 = (boolean) arguments1Value;
                        BaseExceptionAttrNode attrNode_1_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_1;
                        if ((attrNode_1_shared) != null) {
                            attrNode_1 = attrNode_1_shared;
                        } else {
                            attrNode_1 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active setBool(PBaseException, boolean, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorEndNode.setBool(arguments0Value_, arguments1Value_1, attrNode_1);
                    }
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_1 = (int) arguments1Value;
                        BaseExceptionAttrNode attrNode_2_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_2;
                        if ((attrNode_2_shared) != null) {
                            attrNode_2 = attrNode_2_shared;
                        } else {
                            attrNode_2 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_2;
                        }
                        state_0 = state_0 | 0b100 /* add-active setInt(PBaseException, int, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorEndNode.setInt(arguments0Value_, arguments1Value_1, attrNode_2);
                    }
                    // Remains null unless the value is a PInt.
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PInt) {
                        PInt arguments1Value_1 = (PInt) arguments1Value;
                        inliningTarget__ = this;
                        BaseExceptionAttrNode attrNode_3_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_3;
                        if ((attrNode_3_shared) != null) {
                            attrNode_3 = attrNode_3_shared;
                        } else {
                            attrNode_3 = this.insert((BaseExceptionAttrNodeGen.create()));
                            if (attrNode_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_3;
                        }
                        // Bit 0b1000 marks setPInt in this node, where the start-index node uses
                        // 0b10000.
                        state_0 = state_0 | 0b1000 /* add-active setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorEndNode.setPInt(arguments0Value_, arguments1Value_1, inliningTarget__, INLINED_SET_P_INT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_3);
                    }
                    // The guard matches the fast path exactly, so a value the fast path turns away
                    // will not be recorded here either.
                    if (!PGuards.isNoValue(arguments1Value) && !PGuards.canBeInteger(arguments1Value)) {
                        PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b10000 /* add-active generic(PBaseException, Object, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return UnicodeErrorBuiltins.UnicodeErrorEndNode.generic(arguments0Value_, arguments1Value, raiseNode__);
                    }
                }
                // Thrown for a first argument that is not a PBaseException, or for a value that
                // fits no case.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Singleton factory for the reason node. It has the same two-reader, one-case layout as the
     * encoding node.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorReasonNode.class)
    public static final class UnicodeErrorReasonNodeFactory implements NodeFactory<UnicodeErrorBuiltins.UnicodeErrorReasonNode> {

        private static final UnicodeErrorReasonNodeFactory UNICODE_ERROR_REASON_NODE_FACTORY_INSTANCE = new UnicodeErrorReasonNodeFactory();

        private UnicodeErrorReasonNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorBuiltins.UnicodeErrorReasonNode> getNodeClass() {
            return UnicodeErrorBuiltins.UnicodeErrorReasonNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Reader order is the exception object first and then the optional value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorBuiltins.UnicodeErrorReasonNode createNode(Object... arguments) {
            // Any other argument shape is refused with IllegalArgumentException rather than a cast
            // error.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorBuiltins.UnicodeErrorReasonNode> getInstance() {
            return UNICODE_ERROR_REASON_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorBuiltins.UnicodeErrorReasonNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorReasonNodeGen(arguments);
        }

        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorReasonNode.class)
        public static final class UnicodeErrorReasonNodeGen extends UnicodeErrorBuiltins.UnicodeErrorReasonNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * One bit; a value of 0 sends every call to the slow path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Attribute node passed to UnicodeErrorReasonNode.generic, created on the first call
             * with a PBaseException.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private UnicodeErrorReasonNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the state bit and the PBaseException test must pass before the cached child
                // is used.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return UnicodeErrorBuiltins.UnicodeErrorReasonNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    // The child is inserted so that it is adopted, then published behind the fence
                    // before bit 0b1 is stored.
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorBuiltins.UnicodeErrorReasonNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Reached whenever the first argument is not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
}
