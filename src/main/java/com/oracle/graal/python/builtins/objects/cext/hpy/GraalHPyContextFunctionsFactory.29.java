package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.WritePointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFieldLoad;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGlobalLoad;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyGlobalStore;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLeavePythonExecution;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyReenterPythonExecution;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyFieldLoadNode;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for the HPy context functions, each with a cached and an uncached
 * variant.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * A single resolved factory shared by every node in this file, for both dispatched and
     * uncached interop libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for GraalHPyFieldLoad. It accepts only PythonObject receivers and delegates to
     * doGeneric with an inlined HPyFieldLoadNode.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldLoad.class)
    public static final class GraalHPyFieldLoadNodeGen extends GraalHPyFieldLoad {

        /**
         * The field names passed here ("stateBits", "hPyFieldLoadNode", "hPyFieldLoadNodeCache")
         * are looked up reflectively when the class initializes, so renaming any of those fields
         * without updating these strings makes class initialization fail.
         */
        private static final InlineSupport.StateField STATE_GraalHPyFieldLoad_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * The inlined HPyFieldLoadNode keeps its state in bits 1 to 4 of stateBits (subUpdater(1,
         * 4)), leaving bit 0 for this node's own specialization. A new specialization bit here
         * must not overlap that range.
         */
        private static final HPyFieldLoadNode INLINED_H_PY_FIELD_LOAD_NODE_ = GraalHPyNodesFactory.HPyFieldLoadNodeGen.inline(InlineSupport.InlineTarget.create(HPyFieldLoadNode.class,
                        STATE_GraalHPyFieldLoad_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hPyFieldLoadNode", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hPyFieldLoadNodeCache", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
        @Child @InlineSupport.UnsafeAccessedField private Node hPyFieldLoadNode;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Object hPyFieldLoadNodeCache;

        private GraalHPyFieldLoadNodeGen() {
        }

        @Override
        public Object execute(Object context, Object object, Object key) {
            int state = stateBits;
            // Only bit 0 is tested, not state != 0, because bits 1 to 4 belong to the inlined
            // field-load node and can be set on their own.
            if ((state & 0b1) != 0 && object instanceof PythonObject) {
                PythonObject object_ = (PythonObject) object;
                // Inlined nodes store their state in fields of this node, so this node has to be
                // passed as their inlining target.
                Node inliningTarget = this;
                return GraalHPyFieldLoad.doGeneric(context, object_, key, inliningTarget, INLINED_H_PY_FIELD_LOAD_NODE_);
            } else {
                // stateBits is compilation-final, so compiled code that relied on its old value
                // must be invalidated before specialization changes it. The rest of the call then
                // runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(context, object, key);
            }
        }

        private Object executeAndSpecialize(Object context, Object object, Object key) {
            int state = stateBits;
            Node inliningTarget = this;
            if (object instanceof PythonObject) {
                PythonObject object_ = (PythonObject) object;
                inliningTarget = this;
                this.stateBits = state = state | 0b1;
                return GraalHPyFieldLoad.doGeneric(context, object_, key, inliningTarget, INLINED_H_PY_FIELD_LOAD_NODE_);
            }
            // No specialization applies when object is not a PythonObject. stateBits is left
            // unchanged, so the next call tries again.
            throw new UnsupportedSpecializationException(this, null, context, object, key);
        }

        /**
         * Exception construction is kept behind a boundary so the uncached path does not pull it
         * into compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object context, Object object, Object key) {
            return new UnsupportedSpecializationException(thisNode_, null, context, object, key);
        }

        @NeverDefault
        public static GraalHPyFieldLoad create() {
            return new GraalHPyFieldLoadNodeGen();
        }

        @NeverDefault
        public static GraalHPyFieldLoad getUncached() {
            return UNCACHED;
        }

        /**
         * A single shared instance used outside any node tree. It cannot be adopted or replaced,
         * and it passes uncached variants of every dependency, so it holds no per-call-site state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFieldLoad.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFieldLoad implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object object, Object key) {
                if (object instanceof PythonObject) {
                    PythonObject object_ = (PythonObject) object;
                    return GraalHPyFieldLoad.doGeneric(context, object_, key, this, GraalHPyNodesFactory.HPyFieldLoadNodeGen.getUncached());
                }
                throw GraalHPyFieldLoadNodeGen.newUnsupportedSpecializationException3(this, context, object, key);
            }
        }
    }

    /**
     * Node for GraalHPyGlobalStore. It caches pointer read and write nodes created for the first
     * GraalHPyContext seen, along with an interop library and an exact-class profile.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalStore.class)
    public static final class GraalHPyGlobalStoreNodeGen extends GraalHPyGlobalStore {

        private static final InlineSupport.StateField STATE_GraalHPyGlobalStore_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * The inlined exact-class profile owns bits 1 and 2 of stateBits, and its cached class
         * lives in typeProfile. Bit 0 stays reserved for this node's specialization.
         */
        private static final InlinedExactClassProfile INLINED_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_GraalHPyGlobalStore_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeProfile", Class.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
        @Child private ReadPointerNode readPointerNode_;
        @Child private WritePointerNode writePointerNode_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> typeProfile;
        @Child private InteropLibrary lib_;

        private GraalHPyGlobalStoreNodeGen() {
        }

        @Override
        public Object execute(Object context, Object name, Object value) {
            int state = stateBits;
            // Bit 0 alone marks this specialization as active, because bits 1 and 2 belong to the
            // inlined type profile.
            if ((state & 0b1) != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                // Each cached child is read once into a local and null-checked even when the state
                // bit is set. If a child is not yet visible, the call falls back to
                // executeAndSpecialize instead of passing null to doGeneric.
                ReadPointerNode readPointerNode = this.readPointerNode_;
                if (readPointerNode != null) {
                    WritePointerNode writePointerNode = this.writePointerNode_;
                    if (writePointerNode != null) {
                        InteropLibrary lib = this.lib_;
                        if (lib != null) {
                            Node inliningTarget = this;
                            return GraalHPyGlobalStore.doGeneric(context_, name, value, inliningTarget, readPointerNode, writePointerNode, INLINED_TYPE_PROFILE_, lib);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, name, value);
        }

        private Object executeAndSpecialize(Object context, Object name, Object value) {
            int state = stateBits;
            Node inliningTarget = this;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                inliningTarget = this;
                // The pointer access nodes are created from this context and then cached. Later
                // calls reuse them even if they pass a different GraalHPyContext instance.
                ReadPointerNode readPointerNode = insert(ReadPointerNode.create(context_));
                // Null is the "not yet initialized" marker that execute checks for, so a cache
                // initializer must never return it. A null here fails immediately instead of
                // causing endless respecialization.
                Objects.requireNonNull(readPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the adopted child's initialization before the store that
                // publishes it. A thread on the fast path that sees the field as non-null
                // therefore also sees a fully built node. The same pattern repeats for every
                // cached child below.
                VarHandle.storeStoreFence();
                this.readPointerNode_ = readPointerNode;
                WritePointerNode writePointerNode = insert(WritePointerNode.create(context_));
                Objects.requireNonNull(writePointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode;
                // The dispatched library caches up to three receiver types before it switches to
                // generic dispatch.
                InteropLibrary lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib;
                // The state bit is set only after all three children are published. This way the
                // fast path never takes this specialization with a missing child.
                this.stateBits = state = state | 0b1;
                return GraalHPyGlobalStore.doGeneric(context_, name, value, inliningTarget, readPointerNode, writePointerNode, INLINED_TYPE_PROFILE_, lib);
            }
            throw new UnsupportedSpecializationException(this, null, context, name, value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object context, Object name, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, context, name, value);
        }

        @NeverDefault
        public static GraalHPyGlobalStore create() {
            return new GraalHPyGlobalStoreNodeGen();
        }

        @NeverDefault
        public static GraalHPyGlobalStore getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalStore.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGlobalStore implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object name, Object value) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    // The uncached pointer nodes are obtained per call from the given context, so
                    // nothing is retained between calls.
                    return GraalHPyGlobalStore.doGeneric(context_, name, value, this, ReadPointerNode.getUncached(context_), GraalHPyCAccess.WritePointerNode.getUncached(context_),
                                    InlinedExactClassProfile.getUncached(), INTEROP_LIBRARY_.getUncached());
                }
                throw GraalHPyGlobalStoreNodeGen.newUnsupportedSpecializationException3(this, context, name, value);
            }
        }
    }

    /**
     * Node for GraalHPyGlobalLoad. It caches a dispatched interop library once a GraalHPyContext
     * has been seen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalLoad.class)
    public static final class GraalHPyGlobalLoadNodeGen extends GraalHPyGlobalLoad {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private InteropLibrary lib_;

        private GraalHPyGlobalLoadNodeGen() {
        }

        @Override
        public Object execute(Object context, Object name) {
            int state = stateBits;
            // No inlined node shares stateBits here, so any non-zero value means the single
            // specialization is active.
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                InteropLibrary lib = this.lib_;
                if (lib != null) {
                    return GraalHPyGlobalLoad.doGeneric(context_, name, lib);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, name);
        }

        private Object executeAndSpecialize(Object context, Object name) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                InteropLibrary lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib;
                // The bit is set after lib_ is published, matching the order that execute relies
                // on.
                this.stateBits = state = state | 0b1;
                return GraalHPyGlobalLoad.doGeneric(context_, name, lib);
            }
            throw new UnsupportedSpecializationException(this, null, context, name);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object name) {
            return new UnsupportedSpecializationException(thisNode_, null, context, name);
        }

        @NeverDefault
        public static GraalHPyGlobalLoad create() {
            return new GraalHPyGlobalLoadNodeGen();
        }

        @NeverDefault
        public static GraalHPyGlobalLoad getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyGlobalLoad.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyGlobalLoad implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object name) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyGlobalLoad.doGeneric(context_, name, INTEROP_LIBRARY_.getUncached());
                }
                throw GraalHPyGlobalLoadNodeGen.newUnsupportedSpecializationException2(this, context, name);
            }
        }
    }

    /**
     * Node for GraalHPyLeavePythonExecution. It caches a GilNode and delegates to doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLeavePythonExecution.class)
    public static final class GraalHPyLeavePythonExecutionNodeGen extends GraalHPyLeavePythonExecution {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private GilNode gil_;

        private GraalHPyLeavePythonExecutionNodeGen() {
        }

        @Override
        public Object execute(Object context) {
            int state = stateBits;
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = this.gil_;
                if (gil != null) {
                    return GraalHPyLeavePythonExecution.doGeneric(context_, gil);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context);
        }

        private Object executeAndSpecialize(Object context) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                // The GilNode is inserted as a child before it is published, so it is adopted into
                // this tree.
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                this.stateBits = state = state | 0b1;
                return GraalHPyLeavePythonExecution.doGeneric(context_, gil);
            }
            throw new UnsupportedSpecializationException(this, null, context);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object context) {
            return new UnsupportedSpecializationException(thisNode_, null, context);
        }

        @NeverDefault
        public static GraalHPyLeavePythonExecution create() {
            return new GraalHPyLeavePythonExecutionNodeGen();
        }

        @NeverDefault
        public static GraalHPyLeavePythonExecution getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLeavePythonExecution.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLeavePythonExecution implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyLeavePythonExecution.doGeneric(context_, GilNode.getUncached());
                }
                throw GraalHPyLeavePythonExecutionNodeGen.newUnsupportedSpecializationException1(this, context);
            }
        }
    }

    /**
     * Node for GraalHPyReenterPythonExecution. It caches a GilNode and forwards the token
     * unchanged to doGeneric.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyReenterPythonExecution.class)
    public static final class GraalHPyReenterPythonExecutionNodeGen extends GraalHPyReenterPythonExecution {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int stateBits;
        @Child private GilNode gil_;

        private GraalHPyReenterPythonExecutionNodeGen() {
        }

        @Override
        public Object execute(Object context, Object token) {
            int state = stateBits;
            if (state != 0 && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = this.gil_;
                if (gil != null) {
                    return GraalHPyReenterPythonExecution.doGeneric(context_, token, gil);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, token);
        }

        private Object executeAndSpecialize(Object context, Object token) {
            int state = stateBits;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil;
                // Publishing gil_ before the state bit lets execute treat a non-zero state with a
                // non-null gil_ as fully initialized.
                this.stateBits = state = state | 0b1;
                return GraalHPyReenterPythonExecution.doGeneric(context_, token, gil);
            }
            throw new UnsupportedSpecializationException(this, null, context, token);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object token) {
            return new UnsupportedSpecializationException(thisNode_, null, context, token);
        }

        @NeverDefault
        public static GraalHPyReenterPythonExecution create() {
            return new GraalHPyReenterPythonExecutionNodeGen();
        }

        @NeverDefault
        public static GraalHPyReenterPythonExecution getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyReenterPythonExecution.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyReenterPythonExecution implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object context, Object token) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyReenterPythonExecution.doGeneric(context_, token, GilNode.getUncached());
                }
                throw GraalHPyReenterPythonExecutionNodeGen.newUnsupportedSpecializationException2(this, context, token);
            }
        }
    }
}
