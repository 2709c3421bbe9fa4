/*
 * Routes InteropLibrary isExecutable and execute on the keyword-method wrapper to the wrapper's
 * own methods. For execute it supplies nodes that convert between native and Python values, call
 * the target, expand positional and keyword star arguments, turn exceptions into native errors and
 * take the GIL. The static block registers these exports for the wrapper class. Uncached instances
 * supply getUncached singletons. Cached instances create five child helpers once in an ExecuteData
 * node and set bit 0 of state. From then on they reuse those helpers along with two shared inlined
 * nodes whose state lives in that same ExecuteData.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

@GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
final class MethKeywordsGen {

    private MethKeywordsGen() {
    }

    static {
        // Runs on class load and ties the exports below to the wrapper class.
        LibraryExport.register(ManagedMethodWrappers.MethKeywords.class, new InteropLibraryExports());
    }

    /**
     * Both factory methods assert the receiver type and return a new variant object per call,
     * without any sharing between receivers.
     */
    @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, ManagedMethodWrappers.MethKeywords.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethKeywords;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethKeywords;
            return new Cached(receiver);
        }

        /**
         * Variant for use outside a node tree. Every helper is a getUncached singleton, and the
         * library itself stands in as the inlining target. All three methods sit behind a
         * TruffleBoundary.
         */
        @DenyReplace
        @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
        private static final class Uncached extends MethodWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ManagedMethodWrappers.MethKeywords wrapper = (ManagedMethodWrappers.MethKeywords) receiver;
                return wrapper.isExecutable();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... arguments) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ManagedMethodWrappers.MethKeywords wrapper = (ManagedMethodWrappers.MethKeywords) receiver;
                // The arguments follow the wrapper's execute parameter order: conversion to
                // Python, conversion to a native new reference, call, positional star arguments,
                // keyword expansion, exception transform and GIL.
                return wrapper.execute(arguments, this, CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallNode.getUncached(),
                                ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(),
                                GilNode.getUncached());
            }
        }

        /**
         * Specializing variant. Bit 0 of state records that executeCache holds the five plain
         * helper nodes. It must be adopted into a node tree before use.
         */
        @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
        private static final class Cached extends MethodWrapperGen.InteropLibraryExports.Cached {

            /**
             * State int in ExecuteData, split between the two inlined nodes through subUpdater
             * ranges.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "executeState");

            /**
             * The keyword-expansion node is one static instance shared by all cached libraries. It
             * owns bits 0 and 1 of executeState (offset 0, length 2) and one child reference,
             * expandKwargsField1.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsField1", Node.class)));
            /**
             * The transform node takes 25 bits starting at bit 2, which is bits 2 to 26. The two
             * ranges do not overlap, and bits 27 to 31 are not assigned here.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField1", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField2", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField3", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField4", Node.class)));

            /**
             * Compilation-final, so once bit 0 is set, compiled code folds the fast-path check.
             * Changing it happens only after deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ManagedMethodWrappers.MethKeywords wrapper = (ManagedMethodWrappers.MethKeywords) receiver;
                return wrapper.isExecutable();
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ManagedMethodWrappers.MethKeywords wrapper = (ManagedMethodWrappers.MethKeywords) receiver;
                // Reading state and cache into locals keeps the test and the use consistent within
                // one call.
                int state_ = state;
                {
                    ExecuteData s0_ = executeCache;
                    // Both conditions must hold. State is stored after executeCache, and a null
                    // cache still takes the slow path even if the bit is seen.
                    if (state_ != 0 /* is-active execute(Object, Object[]) */ && s0_ != null) {
                        {
                            assert (wrapper != null);
                            CExtCommonNodes.TransformExceptionToNativeNode transformExceptionToNativeNode__ = INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE;
                            Node inliningTarget__ = (s0_);
                            // The inlined nodes come from the statics, not from fields. They act
                            // on s0_ only because s0_ is also passed as the inlining target.
                            ExpandKeywordStarargsNode expandKwargsNode__ = INLINED_EXPAND_KWARGS_NODE;
                            ExecutePositionalStarargsNode posStarargsNode__ = (s0_.posStarargsNode);
                            CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.toJavaNode);
                            CApiTransitions.PythonToNativeNewRefNode toSulongNode__ = (s0_.toSulongNode);
                            CallNode callNode__ = (s0_.callNode);
                            GilNode gil__ = (s0_.gil);
                            // This order is the wrapper's parameter order, which differs from the
                            // field order of ExecuteData: the positional star node comes before
                            // the keyword expansion node.
                            return wrapper.execute(arguments, inliningTarget__, toJavaNode__, toSulongNode__, callNode__, posStarargsNode__, expandKwargsNode__, transformExceptionToNativeNode__, gil__);
                        }
                    }
                }
                // No usable cache exists yet. Compiled code is invalidated, and specialization
                // continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arguments);
            }

            /**
             * Creates a new ExecuteData, fills its five plain children in sequence, publishes it,
             * and then performs the same call the fast path would make, using the just-created
             * nodes.
             */
            private Object executeAndSpecialize(ManagedMethodWrappers.MethKeywords wrapper, Object[] arguments) throws ArityException {
                int state_ = state;
                Node inliningTarget__ = null;
                CApiTransitions.NativeToPythonNode toJavaNode__ = null;
                CApiTransitions.PythonToNativeNewRefNode toSulongNode__ = null;
                CallNode callNode__ = null;
                ExecutePositionalStarargsNode posStarargsNode__ = null;
                GilNode gil__ = null;
                {
                    // insert adopts the new node under this library before its own children are
                    // inserted under it.
                    ExecuteData s0_ = insert(new ExecuteData());
                    inliningTarget__ = (s0_);
                    toJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    // Each factory result is checked for null before it is stored, so the cache
                    // never holds a null helper.
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.toJavaNode) = (toJavaNode__);
                    toSulongNode__ = (s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create())));
                    Objects.requireNonNull(toSulongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.toSulongNode) = (toSulongNode__);
                    callNode__ = (s0_.insert((CallNode.create())));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.callNode) = (callNode__);
                    posStarargsNode__ = (s0_.insert((ExecutePositionalStarargsNode.create())));
                    Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.posStarargsNode) = (posStarargsNode__);
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.gil) = (gil__);
                    // The fence makes the child stores visible before executeCache is, so another
                    // thread seeing the cache never sees half-filled fields.
                    VarHandle.storeStoreFence();
                    executeCache = s0_;
                    // Setting bit 0 last enables the fast path only after the cache is fully
                    // stored.
                    state_ = state_ | 0b1 /* add-active execute(Object, Object[]) */;
                    state = state_;
                }
                // Inlined nodes need no creation. They are taken from the statics, and the call
                // hands them s0_ through inliningTarget__.
                ExpandKeywordStarargsNode expandKwargsNode__ = INLINED_EXPAND_KWARGS_NODE;
                CExtCommonNodes.TransformExceptionToNativeNode transformExceptionToNativeNode__ = INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE;
                assert (wrapper != null);
                {
                    GilNode gil__1 = gil__;
                    return wrapper.execute(arguments, inliningTarget__, toJavaNode__, toSulongNode__, callNode__, posStarargsNode__, expandKwargsNode__, transformExceptionToNativeNode__, gil__1);
                }
            }

            @DenyReplace
            @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the bit ranges of both inlined nodes and is written only through the state
                 * updater.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int executeState;
                @Child CApiTransitions.NativeToPythonNode toJavaNode;
                @Child CApiTransitions.PythonToNativeNewRefNode toSulongNode;
                @Child CallNode callNode;
                @Child ExecutePositionalStarargsNode posStarargsNode;
                /**
                 * The single child slot of the inlined keyword-expansion node, found by name, so
                 * renaming it breaks the reference field lookup.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node expandKwargsField1;
                /**
                 * Compilation-final with one dimension, so the array's elements also count as
                 * constants in compiled code. It is the transform node's first field.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformField1;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField2;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField3;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField4;
                @Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * The lookup is created inside ExecuteData, so the field accessors above can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
