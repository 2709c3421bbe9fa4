/*
 * Makes GraalHPyHandle a receiver of two Truffle libraries, InteropLibrary and NativeTypeLibrary,
 * through one LibraryExport per library. Each export builds either a cached library node for a
 * specific call site or an uncached instance for slow, site-independent use. Every message checks
 * the receiver type, casts it to GraalHPyHandle and forwards to the handle's method of the same
 * name, adding helpers such as condition profiles, TruffleString nodes or the library node itself
 * as extra arguments. The cached interop node keeps a bit field that records which lazily created
 * helpers are ready, so the first call of a message takes a slow path and later calls take a fast
 * path. The static initializer registers both exports when this class is loaded.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.ConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.llvm.spi.NativeTypeLibrary;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@SuppressWarnings("javadoc")
@GeneratedBy(GraalHPyHandle.class)
final class GraalHPyHandleGen {

    /**
     * The private constructor blocks instantiation, because the class only holds the nested
     * exports and the static registration.
     */
    private GraalHPyHandleGen() {
    }

    /**
     * Binds InteropLibrary messages to GraalHPyHandle receivers and decides whether a cached node
     * or an uncached instance serves a call.
     */
    @GeneratedBy(GraalHPyHandle.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Names the library class and the receiver class this export serves.
            super(InteropLibrary.class, GraalHPyHandle.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // The assertion only runs when assertions are enabled; each call here returns a new
            // Uncached instance that holds no state.
            assert receiverValue instanceof GraalHPyHandle;
            InteropLibrary uncached = new InteropLibraryExports.Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof GraalHPyHandle;
            // Each cached instance owns its own state bits and child nodes, so profiles gathered
            // at one call site do not mix with another site's.
            return new InteropLibraryExports.Cached();
        }

        /**
         * A call-site node whose fields fill in lazily, the first time each message that needs
         * them runs.
         */
        @GeneratedBy(GraalHPyHandle.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Bit 0b1 marks the isPointer profile as ready, 0b10 the toNative profile and
             * singleton node, 0b100 isMemberReadable and 0b1000 readMember. Being
             * compilation-final, compiled code treats it as a constant, so each change must go
             * through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Shared by isMemberReadable and readMember: whichever of the two specializes first
             * creates this node and the other reuses it.
             */
            @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode;
            @Node.Child private TruffleString.EqualNode equalNode;
            /**
             * Each profile is created on its message's first call and then reused, so branch
             * statistics build up for this call site only.
             */
            @CompilerDirectives.CompilationFinal private ConditionProfile isPointerNodeProfile;
            @CompilerDirectives.CompilationFinal private ConditionProfile toNativeNodeProfile;
            /**
             * Used only by toNative together with toNativeNodeProfile; both are set in
             * specializeToNative before bit 0b10.
             */
            @Node.Child private GraalHPyContext.GetHPyHandleForSingleton toNativeNodeSingletonNode;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object arg0) {
                // Receivers are matched by a plain instanceof test; the assertion checks that a
                // GraalHPyHandle receiver reports no dynamic dispatch target, which this static
                // export does not expect.
                assert !(arg0 instanceof GraalHPyHandle) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                Object recv_ = arg0;
                return recv_ instanceof GraalHPyHandle;
            }

            @Override
            public boolean isPointer(Object arg0) {
                // assertAdopted checks that this cached node has been adopted into a node tree
                // before it is used.
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                int state_0_ = this.state;
                // The fast path needs both the state bit and a non-null profile; if either is
                // missing, control falls through to the slow path below.
                if ((state_0_ & 0b1) != 0 /* is-active isPointerNodeProfile */) {
                    ConditionProfile isPointerProfile = this.isPointerNodeProfile;
                    if (isPointerProfile != null) {
                        return recv_.isPointer(isPointerProfile);
                    }
                }
                // Invalidates any compiled code that assumed the old state and continues in the
                // interpreter, so that specialization can change compilation-final fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return specializeIsPointer(recv_);
            }

            private boolean specializeIsPointer(
                            GraalHPyHandle recv_) {
                int state_0_ = this.state;
                // Creates the profile; requireNonNull enforces that null stays reserved for the
                // not-yet-created state tested by the fast path.
                ConditionProfile isPointerProfile = ConditionProfile.create();
                Objects.requireNonNull(isPointerProfile, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the profile's initialization before its publication
                // in the field, so another thread that sees the field sees a fully built profile.
                VarHandle.storeStoreFence();
                this.isPointerNodeProfile = isPointerProfile;
                // The bit is set only after the field is stored, so a reader that sees bit 0b1
                // also finds the profile.
                state_0_ = state_0_ | 0b1 /* add-active isPointerNodeProfile */;
                this.state = state_0_;
                // The first call already computes its result with the new profile, so it is
                // counted like later calls.
                return recv_.isPointer(isPointerProfile);
            }

            @Override
            public long asPointer(Object arg0) throws UnsupportedMessageException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // asPointer needs no cached helpers, so it forwards straight to the handle with no
                // state check.
                return recv_.asPointer();
            }

            @Override
            public void toNative(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                int state_0_ = this.state;
                // The fast path needs bit 0b10 and both the profile and the singleton node to be
                // non-null.
                if ((state_0_ & 0b10) != 0 /* is-active toNativeNodeProfile */) {
                    ConditionProfile profile = this.toNativeNodeProfile;
                    if (profile != null) {
                        GraalHPyContext.GetHPyHandleForSingleton singletonNode = this.toNativeNodeSingletonNode;
                        if (singletonNode != null) {
                            // Passes this library node so the handle has a node context during the
                            // conversion.
                            recv_.toNative(profile, singletonNode, this);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specializeToNative(recv_);
            }

            private void specializeToNative(
                            GraalHPyHandle recv_) {
                int state_0_ = this.state;
                ConditionProfile profile = ConditionProfile.create();
                Objects.requireNonNull(profile, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toNativeNodeProfile = profile;
                // insert adopts the new child node under this library node, giving it a parent in
                // the tree before it is stored.
                GraalHPyContext.GetHPyHandleForSingleton singletonNode = this.insert(GraalHPyContextFactory.GetHPyHandleForSingletonNodeGen.create());
                Objects.requireNonNull(singletonNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toNativeNodeSingletonNode = singletonNode;
                // Bit 0b10 is set only after both toNative fields are stored, so a reader that
                // sees the bit also finds both helpers.
                state_0_ = state_0_ | 0b10 /* add-active toNativeNodeProfile */;
                this.state = state_0_;
                recv_.toNative(profile, singletonNode, this);
            }

            @Override
            public boolean hasMembers(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // Membership needs no helpers, so the call goes straight to the handle.
                return recv_.hasMembers();
            }

            @Override
            public Object getMembers(Object arg0, boolean arg1) throws UnsupportedMessageException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // The boolean argument is passed through unchanged to the handle's getMembers.
                return recv_.getMembers(arg1);
            }

            @Override
            public boolean isMemberReadable(Object arg0, String arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                int state_0_ = this.state;
                // Bit 0b100 marks that isMemberReadable has seen both shared string nodes; each
                // field is still null-checked before use.
                if ((state_0_ & 0b100) != 0 /* is-active isMemberReadable(GraalHPyHandle, String, FromJavaStringNode, EqualNode) */) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode;
                    if (fromJavaStringNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode;
                        if (equalNode__ != null) {
                            return recv_.isMemberReadable(arg1, fromJavaStringNode__, equalNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return specializeIsMemberReadable(recv_, arg1);
            }

            private boolean specializeIsMemberReadable(
                            GraalHPyHandle recv_,
                            String arg1) {
                int state_0_ = this.state;
                TruffleString.FromJavaStringNode fromJavaStringNode__;
                // Reuses the node if readMember already created it. Example: readMember runs
                // first, stores both nodes and sets state to 0b1000; a later first
                // isMemberReadable finds both fields non-null, creates nothing and only adds bit
                // 0b100, giving 0b1100.
                TruffleString.FromJavaStringNode fromJavaStringNode__shared = this.fromJavaStringNode;
                if (fromJavaStringNode__shared != null) {
                    fromJavaStringNode__ = fromJavaStringNode__shared;
                } else {
                    fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    // A null result throws because, for shared nodes, null means "not yet created"
                    // and could not be told apart from a stored value.
                    if (fromJavaStringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // The fence publishes the node's construction before other readers can see it
                    // through the shared field.
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode = fromJavaStringNode__;
                }
                TruffleString.EqualNode equalNode__;
                TruffleString.EqualNode equalNode__shared = this.equalNode;
                if (equalNode__shared != null) {
                    equalNode__ = equalNode__shared;
                } else {
                    // EqualNode follows the same share-or-create rule as fromJavaStringNode, so
                    // the two messages end up holding one instance each of both nodes.
                    equalNode__ = this.insert(TruffleString.EqualNode.create());
                    if (equalNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.equalNode = equalNode__;
                }
                // The bit is added only after both shared nodes are stored, which keeps the
                // fast-path checks above consistent.
                this.state = state_0_ = state_0_ | 0b100 /* add-active isMemberReadable(GraalHPyHandle, String, FromJavaStringNode, EqualNode) */;
                return recv_.isMemberReadable(arg1, fromJavaStringNode__, equalNode__);
            }

            @Override
            public Object readMember(Object arg0, String arg1) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                int state_0_ = this.state;
                // Bit 0b1000 plays the same role for readMember that 0b100 plays for
                // isMemberReadable, over the same two shared fields.
                if ((state_0_ & 0b1000) != 0 /* is-active readMember(GraalHPyHandle, String, FromJavaStringNode, EqualNode) */) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode;
                    if (fromJavaStringNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode;
                        if (equalNode__ != null) {
                            return recv_.readMember(arg1, fromJavaStringNode__, equalNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path creates any missing shared nodes, sets the bit and then returns
                // the member value; a missing member surfaces as UnknownIdentifierException.
                return specializeReadMember(recv_, arg1);
            }

            private Object specializeReadMember(
                            GraalHPyHandle recv_,
                            String arg1) throws UnknownIdentifierException {
                int state_0_ = this.state;
                TruffleString.FromJavaStringNode fromJavaStringNode__;
                TruffleString.FromJavaStringNode fromJavaStringNode__shared = this.fromJavaStringNode;
                // If isMemberReadable specialized first, its node is reused here and nothing new
                // is inserted.
                if (fromJavaStringNode__shared != null) {
                    fromJavaStringNode__ = fromJavaStringNode__shared;
                } else {
                    fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    if (fromJavaStringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode = fromJavaStringNode__;
                }
                TruffleString.EqualNode equalNode__;
                TruffleString.EqualNode equalNode__shared = this.equalNode;
                if (equalNode__shared != null) {
                    equalNode__ = equalNode__shared;
                } else {
                    equalNode__ = this.insert(TruffleString.EqualNode.create());
                    if (equalNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.equalNode = equalNode__;
                }
                // After this call both readMember and the shared node fields are ready, so later
                // calls stay on the fast path until code is invalidated.
                this.state = state_0_ = state_0_ | 0b1000 /* add-active readMember(GraalHPyHandle, String, FromJavaStringNode, EqualNode) */;
                return recv_.readMember(arg1, fromJavaStringNode__, equalNode__);
            }

            @Override
            public boolean isNull(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // isNull needs no helpers, so the answer comes straight from the handle.
                return recv_.isNull();
            }

        }

        /**
         * A stateless variant that cannot be adopted or replaced. Each method runs behind a
         * Truffle boundary and passes the uncached form of every helper in place of cached fields.
         */
        @GeneratedBy(GraalHPyHandle.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0) {
                // The same receiver test and dynamic dispatch assertion as the cached accepts,
                // kept behind a boundary.
                assert !(arg0 instanceof GraalHPyHandle) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                Object recv_ = arg0;
                return recv_ instanceof GraalHPyHandle;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // The uncached ConditionProfile keeps no statistics, so no state needs to be
                // created here.
                return recv_.isPointer(ConditionProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object arg0) throws UnsupportedMessageException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // Forwarded as in the cached variant, since asPointer takes no helpers.
                return recv_.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // Passes the uncached singleton node and this instance as the node argument, in
                // place of the cached toNative helpers.
                recv_.toNative(ConditionProfile.getUncached(), GraalHPyContextFactory.GetHPyHandleForSingletonNodeGen.getUncached(), this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // No helper is needed, so the uncached call matches the cached one apart from the
                // boundary.
                return recv_.hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object arg0, boolean arg1) throws UnsupportedMessageException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // The boolean flag is passed through unchanged, as in the cached variant.
                return recv_.getMembers(arg1);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object arg0, String arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // The uncached string nodes take the place of the cached shared fields, so no
                // slow-path setup is needed.
                return recv_.isMemberReadable(arg1, TruffleString.FromJavaStringNode.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object arg0, String arg1) throws UnknownIdentifierException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // Unlike the cached variant, this declares only UnknownIdentifierException,
                // matching what the handle call can throw here.
                return recv_.readMember(arg1, TruffleString.FromJavaStringNode.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNull(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // isNull needs no helpers in either variant.
                return recv_.isNull();
            }

        }
    }

    /**
     * Used only inside the accepts assertions, to check that a receiver has no dynamic dispatch
     * target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Binds NativeTypeLibrary messages to GraalHPyHandle receivers. Neither variant keeps state,
     * because the handle methods take only a node argument.
     */
    @GeneratedBy(GraalHPyHandle.class)
    private static final class NativeTypeLibraryExports extends LibraryExport<NativeTypeLibrary> {

        private NativeTypeLibraryExports() {
            // Names the library class and the receiver class this export serves.
            super(NativeTypeLibrary.class, GraalHPyHandle.class, false, false, 0);
        }

        @Override
        protected NativeTypeLibrary createUncached(Object receiverValue) {
            // As in the interop export, the assertion only runs with assertions enabled, and a
            // fresh stateless instance is returned.
            assert receiverValue instanceof GraalHPyHandle;
            NativeTypeLibrary uncached = new NativeTypeLibraryExports.Uncached();
            return uncached;
        }

        @Override
        protected NativeTypeLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof GraalHPyHandle;
            // The cached node has no fields, so creating it allocates nothing beyond the node
            // itself.
            return new NativeTypeLibraryExports.Cached();
        }

        @GeneratedBy(GraalHPyHandle.class)
        private static final class Cached extends NativeTypeLibrary {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object arg0) {
                // The receiver test and dynamic dispatch assertion match those of the interop
                // export.
                assert !(arg0 instanceof GraalHPyHandle) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                Object recv_ = arg0;
                return recv_ instanceof GraalHPyHandle;
            }

            @Override
            public boolean hasNativeType(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // This library node is handed to the handle as its node context for the query.
                Node node__ = this;
                return recv_.hasNativeType(node__);
            }

            @Override
            public Object getNativeType(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // getNativeType also receives this node as context and returns whatever object the
                // handle reports.
                Node node__ = this;
                return recv_.getNativeType(node__);
            }

        }

        /**
         * A stateless, unadoptable and unreplaceable variant whose methods run behind Truffle
         * boundaries.
         */
        @GeneratedBy(GraalHPyHandle.class)
        @DenyReplace
        private static final class Uncached extends NativeTypeLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0) {
                // The receiver test is the same plain instanceof check as the cached variant.
                assert !(arg0 instanceof GraalHPyHandle) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                Object recv_ = arg0;
                return recv_ instanceof GraalHPyHandle;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasNativeType(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // Passes the uncached instance itself as the node argument, since it has no parent
                // tree.
                Node node__ = this;
                return recv_.hasNativeType(node__);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getNativeType(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyHandle recv_ = (GraalHPyHandle) arg0;
                // As in hasNativeType, the uncached instance serves as the node context.
                Node node__ = this;
                return recv_.getNativeType(node__);
            }

        }
    }

    static {
        // Registration runs once when the class is initialized and attaches both exports to
        // GraalHPyHandle, so the libraries can find them for that receiver class.
        LibraryExport.register(GraalHPyHandle.class, new InteropLibraryExports(), new NativeTypeLibraryExports());
    }

}
