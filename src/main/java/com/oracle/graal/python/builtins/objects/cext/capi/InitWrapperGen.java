/*
 * Registers an InteropLibrary export for InitWrapper, so an interop execute on such a wrapper goes
 * to InitWrapper.Execute.init when exactly three arguments are passed and to Execute.error for any
 * other count. The Cached variant specializes on first use. It builds an InitData child holding
 * the helper nodes and records in a bit set which argument-count cases it has seen. The Uncached
 * variant makes the same length test on every call and passes shared uncached helper nodes
 * instead. Registration runs in the static initializer when the class is loaded.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.InitWrapper.class)
final class InitWrapperGen {

    private InitWrapperGen() {
    }

    static {
        LibraryExport.register(PyProcsWrapper.InitWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.InitWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.InitWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The check runs only when assertions are enabled; each call builds a new Uncached
            // bound to the given receiver.
            assert receiver instanceof PyProcsWrapper.InitWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.InitWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.InitWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0b1 is set once the three-argument init case has been specialized and initCache
             * is filled. Bit 0b10 is set once a call with another argument count has been seen.
             * Both may be set together, for example state 3 after one call with 3 arguments and
             * one with 2; zero means no call has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Stays null until the first three-argument call; it is published only after all of
             * its child fields are written.
             */
            @Node.Child private InitData initCache;

            /**
             * Gives access to the int field init_state_0_ inside InitData; the two inlined nodes
             * below keep their own state bits in disjoint slices of it.
             */
            private static final InlineSupport.StateField INIT_STATE_UPDATER = InlineSupport.StateField.create(InitData.lookup(), "init_state_0_");
            /**
             * Takes the 2 state bits starting at offset 0, plus one node field of InitData; the
             * string must match the field name exactly, since the field is found through the
             * lookup.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, INIT_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(InitData.lookup(), "init_expandKwargsNode__field1_", Node.class)));
            /**
             * Takes 25 state bits starting at offset 2, directly after the kwargs node's slice, so
             * together they use bits 0 through 26 of the 32-bit field; it also uses four reference
             * fields of InitData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, INIT_STATE_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(InitData.lookup(), "init_transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(InitData.lookup(), "init_transformExceptionToNativeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(InitData.lookup(), "init_transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup(), "init_transformExceptionToNativeNode__field4_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.InitWrapper initWrapper = (PyProcsWrapper.InitWrapper) receiver;
                // The state is read once into a local, so every test below works on one consistent
                // value.
                int state = this.state;
                if (state != 0) {
                    if ((state & 0b1) != 0) {
                        InitData initData = this.initCache;
                        // Checking for null as well as the bit guards against seeing the bit
                        // before the cache reference.
                        if (initData != null) {
                            // With bit 0b1 set but a different argument count, control falls
                            // through to the error case or to respecialization.
                            if (args.length == 3) {
                                Node inliningTarget = initData;
                                return PyProcsWrapper.InitWrapper.Execute.init(initWrapper, args, inliningTarget, initData.posStarargsNode, INLINED_EXPAND_KWARGS_NODE, initData.callNode, initData.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, initData.gil);
                            }
                        }
                    }
                    if ((state & 0b10) != 0) {
                        if (args.length != 3) {
                            return PyProcsWrapper.InitWrapper.Execute.error(initWrapper, args);
                        }
                    }
                }
                // No recorded case matched. This invalidates compiled code so it is rebuilt
                // against the updated state, then specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(initWrapper, args);
            }

            /**
             * Worked trace: with state 0, a call with 3 arguments builds InitData, sets state to 1
             * and runs init. A later call with 2 arguments misses the fast path, sets state to 1|2
             * = 3 and returns the error result. Only ArityException is declared here.
             */
            private int executeAndSpecialize(PyProcsWrapper.InitWrapper initWrapper, Object[] args) throws ArityException {
                int state = this.state;
                Node inliningTarget = null;
                if (args.length == 3) {
                    // insert adopts the new node into this node's tree, so it has a parent and can
                    // serve as the inlining target of the inlined nodes.
                    InitData initData = this.insert(new InitData());
                    inliningTarget = initData;
                    ExecutePositionalStarargsNode posStarargsNode = initData.insert(ExecutePositionalStarargsNode.create());
                    // Every cached helper must be non-null; a null here fails at once with this
                    // message instead of later inside init.
                    Objects.requireNonNull(posStarargsNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    initData.posStarargsNode = posStarargsNode;
                    CallVarargsMethodNode callNode = initData.insert(CallVarargsMethodNode.create());
                    Objects.requireNonNull(callNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    initData.callNode = callNode;
                    CApiTransitions.NativeToPythonNode toJavaNode = initData.insert(CApiTransitions.NativeToPythonNode.create());
                    Objects.requireNonNull(toJavaNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    initData.toJavaNode = toJavaNode;
                    GilNode gil = initData.insert(GilNode.create());
                    Objects.requireNonNull(gil,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    initData.gil = gil;
                    // Orders the child-field writes above before the publishing write below, so a
                    // thread that sees a non-null initCache also sees its filled fields.
                    VarHandle.storeStoreFence();
                    this.initCache = initData;
                    // The state bit is set only after the cache is published, matching the fast
                    // path, which checks the bit and then the reference.
                    state = state | 0b1;
                    this.state = state;
                    return PyProcsWrapper.InitWrapper.Execute.init(initWrapper, args, inliningTarget, posStarargsNode, INLINED_EXPAND_KWARGS_NODE, callNode, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil);
                }
                // Records the error case in state so later mismatched calls return through the
                // fast path without respecializing.
                if (args.length != 3) {
                    state = state | 0b10;
                    this.state = state;
                    return PyProcsWrapper.InitWrapper.Execute.error(initWrapper, args);
                }
                throw new UnsupportedSpecializationException(this, null, initWrapper, args);
            }

            /**
             * Holds the helper nodes of the init case together with the raw fields that back the
             * inlined nodes; those fields are reached by name through lookup().
             */
            @GeneratedBy(PyProcsWrapper.InitWrapper.class)
            @DenyReplace
            private static final class InitData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing storage for the state slices of both inlined nodes (bits 0-1 and 2-26).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init_state_0_;

                @Node.Child ExecutePositionalStarargsNode posStarargsNode;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init_expandKwargsNode__field1_;

                @Node.Child CallVarargsMethodNode callNode;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * dimensions = 1 lets compiled code treat the array elements as constants as well
                 * as the reference.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] init_transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init_transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init_transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init_transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil;

                InitData() {
                }

                /**
                 * Supplies a lookup with private access, so the StateField and ReferenceField
                 * updaters can reach these private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(PyProcsWrapper.InitWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.InitWrapper initWrapper = (PyProcsWrapper.InitWrapper) receiver;
                if (args.length == 3) {
                    // this serves as the inlining target because there is no InitData here.
                    return PyProcsWrapper.InitWrapper.Execute.init(initWrapper, args, this, ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), CallVarargsMethodNode.getUncached(),
                                    CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
                }
                if (args.length != 3) {
                    return PyProcsWrapper.InitWrapper.Execute.error(initWrapper, args);
                }
                throw newUnsupportedSpecializationException(this, initWrapper, args);
            }

            /**
             * The boundary keeps building this exception out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object receiver, Object args) {
                return new UnsupportedSpecializationException(thisNode, null, receiver, args);
            }
        }
    }
}
